/*
 * Builds one row per DictionaryMain entry, each holding a nested vertical list fed by a
 * DictionaryDetailAdapter with that entry's meanings and this adapter's type. The child adapter
 * also gets a HideViewLambda bound to the outer holder, which hides the whole outer row when
 * invoked. The context captured in onCreateViewHolder is needed for each nested layout manager, so
 * binding throws if no row has been created.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.dictionary.model.DictionaryMain;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DictionaryAdapter extends RecyclerView.Adapter {
    /**
     * May be null, and getItemCount then reports zero rows.
     */
    public final List<DictionaryMain> dictionaryEntries;
    public final String type;
    public Context context;

    public DictionaryAdapter(List<DictionaryMain> entries, String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.dictionaryEntries = entries;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        List<DictionaryMain> list = this.dictionaryEntries;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dicitionary_item, parent, false);
        this.context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new DictionaryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Stays null when the entry is null, and the child adapter then receives a null meanings
        // list.
        ArrayList meanings = null;
        DictionaryViewHolder holder = (DictionaryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<DictionaryMain> list = this.dictionaryEntries;
        DictionaryMain item = list == null ? null : list.get(position);
        RecyclerView meaningList = holder.meaningList;
        if (this.context != null) {
            // A fresh layout manager and child adapter are set on every bind, so a recycled row
            // never shows the previous entry's meanings.
            meaningList.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
            if (item != null) {
                meanings = item.getMeanings();
            }
            HideViewLambda hideViewFunction = new HideViewLambda(holder);
            DictionaryDetailAdapter childAdapter = new DictionaryDetailAdapter(meanings, this.type, hideViewFunction);
            holder.meaningList.setAdapter(childAdapter);
            return;
        }
        // Reached only when context is still null; the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public final class DictionaryViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView meaningList;

        public DictionaryViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(DictionaryAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "view");
            View meaningListView = view.findViewById(R.id.detail_rv);
            Intrinsics.checkNotNullExpressionValue(meaningListView, "view.findViewById(R.id.detail_rv)");
            this.meaningList = (RecyclerView) meaningListView;
        }
    }
}
