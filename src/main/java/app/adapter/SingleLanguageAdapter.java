/*
 * Lists languages for single selection in a RecyclerView, showing each row's name and its meaning
 * in parentheses. The row whose name equals selectedLanguage shows its check icon and the
 * highlight color, and every other row hides the icon. The full list and the filtered list start
 * as the same object, and counting and binding read the filtered one. key and itemClick are kept
 * in public fields that no method of this class reads; each row click goes to a listener that
 * receives this adapter and the item. The parent context is saved when holders are created and is
 * read when binding colors.
 */
package app.adapter;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.models.AllLanguage;

import java.util.ArrayList;

public final class SingleLanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Stored as given and read by no method of this class; it is available to code that holds the
     * adapter, such as the click listener.
     */
    public final String key;
    /**
     * A callback that takes no arguments and returns nothing; this class only stores it.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> itemClick;
    public final ArrayList<AllLanguage> languages;
    /**
     * Compared against each item's name, not against the item itself, and fixed for the adapter's
     * lifetime.
     */
    public final String selectedLanguage;
    /**
     * Not final; whatever list it points to decides the row count and which item each position
     * binds.
     */
    public ArrayList<AllLanguage> filteredLanguages;

    @Override
    public final int getItemCount() {
        return this.filteredLanguages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");

        SingleLanguageHolder languageHolder = (SingleLanguageHolder) holder;
        AllLanguage item = this.filteredLanguages.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "filterlist[position]");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");

        languageHolder.nameView.setText(item.getName());
        // A meaning "X" is shown as "(X)".
        languageHolder.meaningView.setText(new StringBuilder().append('(').append(item.getMeaning()).append(')').toString());

        // The match is an exact, case-sensitive string comparison, so every entry whose name
        // equals selectedLanguage is highlighted, even if there are several.
        if (kotlin.jvm.internal.Intrinsics.areEqual(item.getName(), selectedLanguage)) {
            // Selection is shown by toggling the icon's visibility rather than swapping its image;
            // both branches set visibility and color, so a recycled row is always reset.
            languageHolder.iconView.setVisibility(View.VISIBLE);
            languageHolder.nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.selection_select));
        } else {
            languageHolder.iconView.setVisibility(View.GONE);
            languageHolder.nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.selection_un_select));
        }

        // A new listener is attached on every bind and receives this adapter and the item.
        languageHolder.itemView.setOnClickListener(new LanguageItemClickListener(this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sheet_single_item, parent, false);

        Context parentContext = parent.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parentContext, "<set-?>");
        // Overwritten on every creation; getContext returns it for the color lookups in
        // onBindViewHolder.
        this.context = parentContext;

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "itemView");
        return new SingleLanguageHolder(view);
    }

    /**
     * All four arguments are checked and the call throws if any is null; filteredLanguages becomes
     * the same object as languages, not a copy.
     */
    public SingleLanguageAdapter(ArrayList<AllLanguage> list, String selectedLanguage, String key, kotlin.jvm.functions.Function0<kotlin.Unit> itemClick) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemClick, "itemClick");

        this.languages = list;
        this.selectedLanguage = selectedLanguage;
        this.key = key;
        this.itemClick = itemClick;
        this.filteredLanguages = list;
    }

    public final class SingleLanguageHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView meaningView;
        public final ImageView iconView;

        public SingleLanguageHolder(View view) {
            super(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");

            View langName = view.findViewById(R.id.langName);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(langName, "view.findViewById(R.id.langName)");
            this.nameView = (TextView) langName;

            View langMeaning = view.findViewById(R.id.langMeaning);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(langMeaning, "view.findViewById(R.id.langMeaning)");
            this.meaningView = (TextView) langMeaning;

            View isSelected = view.findViewById(R.id.isSelectedIV);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isSelected, "view.findViewById(R.id.isSelectedIV)");
            this.iconView = (ImageView) isSelected;

        }
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateViewHolder has run once; the throw
     * null line after that call is never reached.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }
}
