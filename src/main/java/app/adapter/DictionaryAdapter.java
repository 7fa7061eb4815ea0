package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.dictionary.model.DictionaryMain;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows dictionary entries. Each row holds a nested list of its meanings, built with a new
 * DictionaryDetailAdapter on every bind.
 */
public final class DictionaryAdapter extends RecyclerView.Adapter {
    public final List<DictionaryMain> dictionaryEntries;
    public final String type;
    public Context context;

    public DictionaryAdapter(List<DictionaryMain> dicMain, String type) {
        Intrinsics.e(type, "type");
        this.dictionaryEntries = dicMain;
        this.type = type;
    }

    @Override
    public int b() {
        // A null entry list yields zero rows.
        List<DictionaryMain> list = this.dictionaryEntries;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder f(ViewGroup parent, int i) {
        View inflate = e.b.b.a.a.Q(parent, "parent", R.layout.dicitionary_item, parent, false);
        // context is set only when a holder is created; bind checks it and ends with an exception
        // while it is unset.
        this.context = e.b.b.a.a.O(parent, "parent.context", "<set-?>");
        Intrinsics.d(inflate, "itemView");
        return new DictionaryViewHolder(inflate);
    }

    @Override
    public void e(RecyclerView.ViewHolder viewHolder, int i) {
        ArrayList arrayList = null;
        DictionaryViewHolder holder = (DictionaryViewHolder) viewHolder;
        Intrinsics.e(holder, "holder");
        List<DictionaryMain> list = this.dictionaryEntries;
        DictionaryMain item = list == null ? null : list.get(i);
        RecyclerView meaningList = holder.meaningList;
        if (this.context != null) {
            meaningList.setLayoutManager(new LinearLayoutManager(1, false));
            if (item != null) {
                // With no item, the child adapter gets null meanings; type is passed through
                // unchanged.
                arrayList = item.getMeanings();
            }
            String str = this.type;
            // The child adapter receives a function that sets this row's view to GONE when called.
            HideViewLambda hideViewFunction = new HideViewLambda(holder);
            DictionaryDetailAdapter childAdapter = new DictionaryDetailAdapter(arrayList, str, hideViewFunction);
            holder.meaningList.setAdapter(childAdapter);
            return;
        }
        Intrinsics.k("context");
        throw null;
    }

    public final class DictionaryViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView meaningList;

        public DictionaryViewHolder(View view) {
            super(view);
            Intrinsics.e(DictionaryAdapter.this, "this$0");
            Intrinsics.e(view, "view");
            View findViewById = view.findViewById(R.id.detail_rv);
            Intrinsics.d(findViewById, "view.findViewById(R.id.detail_rv)");
            this.meaningList = (RecyclerView) findViewById;
        }
    }
}
