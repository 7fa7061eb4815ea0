/*
 * Shows an array of language names as rows with a radio-style icon. The icon is filled for the row
 * whose name equals selectedLanguage and empty for the others. Each row click is handed to an
 * ItemSelectListener built with this adapter and the row's bind-time position. A non-null
 * DismissListener is required at construction and stored in listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daaz.studio.all.language.translator.R;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageListAdapter extends RecyclerView.Adapter {
    /**
     * Not set by the constructor, so it starts at 0.
     */
    public int selectedIndex;
    public final String[] languages;
    /**
     * Can be null, and then no row matches, since every entry is checked non-null at bind.
     */
    public String selectedLanguage;
    public final DismissListener listener;

    public LanguageListAdapter(String[] languages, String selectedLanguage, String type, DismissListener listener) {
        Intrinsics.checkNotNullParameter(languages, "languages");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.languages = languages;
        this.selectedLanguage = selectedLanguage;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The array is fixed at construction, so the row count never changes.
        return this.languages.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        String item = this.languages[position];
        // A null entry in languages throws here when its row is bound.
        Intrinsics.checkNotNullParameter(item, "item");
        holder.label.setText(item);
        // Selection is decided by comparing names, not positions, so selectedLanguage must match an entry
        // of languages for any row to show as chosen.
        if (Intrinsics.areEqual(this.selectedLanguage, item)) {
            // Both branches set an icon, so a recycled row never keeps the previous row's filled
            // state.
            holder.radio.setImageResource(R.drawable.ic_lang_fill);
        } else {
            holder.radio.setImageResource(R.drawable.ic_lang_empty);
        }
        // The listener keeps the bind-time position position. It is rebuilt on each bind, so recycled
        // rows carry their new index.
        holder.itemView.setOnClickListener(new ItemSelectListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.diclangitem, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new LanguageViewHolder(itemView);
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final ImageView radio;

        /**
         * A layout missing lang or rd fails here when the holder is created.
         */
        public LanguageViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(LanguageListAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "view");
            View labelView = view.findViewById(R.id.lang);
            Intrinsics.checkNotNullExpressionValue(labelView, "view.findViewById(R.id.lang)");
            this.label = (TextView) labelView;
            View radioView = view.findViewById(R.id.rd);
            Intrinsics.checkNotNullExpressionValue(radioView, "view.findViewById(R.id.rd)");
            this.radio = (ImageView) radioView;
        }
    }

    /**
     * Single-method callback with no arguments.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
