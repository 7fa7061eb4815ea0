package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daaz.studio.all.language.translator.R;

import java.util.List;

/**
 * Shows each string of one synonym or antonym list as a cell in the parent's grid.
 */
public final class SynonymDetailAdapter extends RecyclerView.Adapter<SynonymDetailAdapter.SynonymDetailViewHolder> {

    public final List<String> items;

    public final class SynonymDetailViewHolder extends RecyclerView.ViewHolder {
        public final TextView childText;

        public SynonymDetailViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.child_text);
            this.childText = (TextView) findViewById;
        }
    }

    public SynonymDetailAdapter(List<String> list, String str) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        List<String> list = this.items;
        // A null list shows no cells.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(SynonymDetailViewHolder synonymDetailViewHolder, int i2) {
        SynonymDetailViewHolder synonymDetailViewHolder2 = synonymDetailViewHolder;
        List<String> list = this.items;
        // str stays null only for a null list, which getItemCount already turns into zero rows.
        String str = null;
        if (list != null) {
            str = list.get(i2);
        }
        synonymDetailViewHolder2.childText.setText(str);
    }

    @Override
    public SynonymDetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.synonyms_child_detail_item, viewGroup, false);
        Context context = viewGroup.getContext();
        return new SynonymDetailViewHolder(itemView);
    }
}
