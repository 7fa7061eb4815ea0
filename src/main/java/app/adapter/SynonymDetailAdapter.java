/*
 * Shows a flat list of strings, one per row, each in a single TextView; SynonymsAdapter gives it
 * either the synonyms or the antonyms of one definition.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daaz.studio.all.language.translator.R;

import java.util.List;

public final class SynonymDetailAdapter extends RecyclerView.Adapter<SynonymDetailAdapter.SynonymDetailViewHolder> {

    public final List<String> items;

    public final class SynonymDetailViewHolder extends RecyclerView.ViewHolder {
        public final TextView childText;

        public SynonymDetailViewHolder(View view) {
            super(view);
            View childTextView = view.findViewById(R.id.child_text);
            this.childText = (TextView) childTextView;
        }
    }

    /**
     * The type argument is not kept, so rows look the same whichever kind of word list is given;
     * the list reference is stored, and null is allowed.
     */
    public SynonymDetailAdapter(List<String> list, String type) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        List<String> list = this.items;
        // A null list means zero rows, so binding is never asked for a position in it.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(SynonymDetailViewHolder holder, int position) {
        List<String> list = this.items;
        // synonym stays null only for a null list, which getItemCount already turns into zero rows.
        String synonym = null;
        if (list != null) {
            synonym = list.get(position);
        }
        holder.childText.setText(synonym);
    }

    @Override
    public SynonymDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.synonyms_child_detail_item, parent, false);
        Context context = parent.getContext();
        return new SynonymDetailViewHolder(itemView);
    }
}
