/*
 * Shows one row per dictionary definition, each holding a nested three-column grid of that
 * definition's synonyms or antonyms. onCreateViewHolder stores the parent's Context, which
 * onBindViewHolder needs to build each grid's layout manager. Each bind hands the chosen word list
 * to a new SynonymDetailAdapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.dictionary.model.Definitions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SynonymsAdapter extends RecyclerView.Adapter<SynonymsAdapter.SynonymsViewHolder> {

    /**
     * May be null, which getItemCount turns into zero rows.
     */
    public final List<Definitions> definitionList;

    /**
     * Exactly "syn" selects synonyms; any other value, null included, selects antonyms.
     */
    public final String type;

    public Context context;

    public final class SynonymsViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView childRecycler;

        public SynonymsViewHolder(View view) {
            super(view);
            View childRecyclerView = view.findViewById(R.id.child_rv);
            this.childRecycler = (RecyclerView) childRecyclerView;
        }
    }

    public SynonymsAdapter(List<Definitions> list, String type) {
        this.definitionList = list;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        List<Definitions> list = this.definitionList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(SynonymsViewHolder holder, int position) {
        List<Definitions> list = this.definitionList;
        // A null definition passes a null list on, and the child adapter then shows no words.
        Definitions definitions = list == null ? null : list.get(position);
        if (!Intrinsics.areEqual(this.type, "syn")) {
            RecyclerView recyclerView = holder.childRecycler;
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // Three columns fill left to right, so seven antonyms take three grid rows of 3, 3 and
            // 1.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            ArrayList antonyms = definitions != null ? definitions.getAntonyms() : null;
            // A fresh child adapter on each bind replaces whatever list the recycled holder showed
            // before.
            SynonymDetailAdapter synonymDetailAdapter = new SynonymDetailAdapter(antonyms, this.type);
            holder.childRecycler.setAdapter(synonymDetailAdapter);
            return;
        }
        RecyclerView recyclerView = holder.childRecycler;
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // Same grid setup as the antonym branch, so both kinds of list look alike.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        ArrayList synonyms = definitions != null ? definitions.getSynonyms() : null;
        SynonymDetailAdapter synonymDetailAdapter = new SynonymDetailAdapter(synonyms, this.type);
        holder.childRecycler.setAdapter(synonymDetailAdapter);
    }

    @Override
    public SynonymsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.synonyms_child_item, parent, false);
        Context context = parent.getContext();
        // Kept for onBindViewHolder; binding before any row is created throws.
        this.context = context;
        return new SynonymsViewHolder(itemView);
    }
}
