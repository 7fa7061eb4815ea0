/*
 * Shows a numbered list of text lines taken from a list of Definitions entries. It uses the
 * definition text when type is "dif" and the example text otherwise. A null list counts as zero
 * rows, and any row whose chosen text is missing is hidden rather than shown empty.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.dictionary.model.Definitions;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DefinitionAdapter extends RecyclerView.Adapter {
    /**
     * May be null, and getItemCount then reports zero rows.
     */
    public final List<Definitions> definitions;
    public final String type;

    public DefinitionAdapter(List<Definitions> definitions, String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.definitions = definitions;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        List<Definitions> list = this.definitions;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DefinitionViewHolder holder = (DefinitionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<Definitions> list = this.definitions;
        // data is null when the list is null; otherwise get throws for a position outside the
        // list.
        Definitions data = list == null ? null : list.get(position);
        // "dif" lists definitions, any other type lists examples
        // A recycled row starts empty, so an entry without that text shows none and is hidden.
        holder.text.setText("");
        if (Intrinsics.areEqual(this.type, "dif")) {
            if (data != null) {
                String definition = data.getDefination();
                if (definition != null) {
                    // Example: a holder.getAdapterPosition() of 1 puts "(2) " before the text.
                    holder.text.setText(new StringBuilder("(").append(holder.getAdapterPosition() + 1).append(") ").append(definition).toString());
                }
            }
        } else if (data != null) {
            String example = data.getExamples();
            if (example != null) {
                // Numbering matches the definition branch and comes from
                // holder.getAdapterPosition(), not from the position argument.
                holder.text.setText(new StringBuilder("(").append(holder.getAdapterPosition() + 1).append(") ").append(example).toString());
            }
        }
        // The check reads back the text just set, so any set text counts as present: an empty
        // example "" at adapter position 0 becomes "(1) ", with length 4, and the row stays
        // visible.
        if ((holder.text.getText().toString()).length() == 0) {
            // GONE also removes the row's space, and a later bind with text present sets it
            // VISIBLE again.
            holder.text.setVisibility(View.GONE);
        } else {
            holder.text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.definition_child_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new DefinitionViewHolder(itemView);
    }

    public final class DefinitionViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        /**
         * A layout without child_text fails here when the holder is created.
         */
        public DefinitionViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(DefinitionAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "view");
            View textView = view.findViewById(R.id.child_text);
            Intrinsics.checkNotNullExpressionValue(textView, "view.findViewById(R.id.child_text)");
            this.text = (TextView) textView;
        }
    }
}
