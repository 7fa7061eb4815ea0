/*
 * Lists languages for multiple selection in a RecyclerView, showing each row's name, its meaning
 * in parentheses, and an icon and name color that depend on whether the item is in the selected
 * list. The adapter keeps the caller's full list, a filtered list, and the caller's selected list,
 * all by reference; the filtered list starts as the same object as the full list. Counting and
 * binding read only the filtered list. Each row click goes to a listener that receives the item,
 * the holder and this adapter. The parent context is saved when holders are created and is read
 * when binding colors.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.models.AllLanguage;

import java.util.ArrayList;

public final class MultiLanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public final ArrayList<AllLanguage> languages;
    /**
     * Not final, unlike the other two lists; whatever list it points to decides both the row count
     * and which item each position binds.
     */
    public ArrayList<AllLanguage> filteredLanguages;
    /**
     * Membership is tested with contains, so it relies on AllLanguage equality; because this is
     * the caller's own list, changes made through it are visible to the caller.
     */
    public final ArrayList<AllLanguage> selectedLanguages;

    @Override
    public final int getItemCount() {
        return this.filteredLanguages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        MultiLanguageHolder languageHolder = (MultiLanguageHolder) holder;
        AllLanguage item = this.filteredLanguages.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "filterlist[position]");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");

        languageHolder.nameView.setText(item.getName());
        // A meaning "X" is shown as "(X)".
        languageHolder.meaningView.setText(new StringBuilder().append('(').append(item.getMeaning()).append(')').toString());

        // Both branches set the icon and the color, so a recycled row never keeps the previous
        // item's selected look.
        if (selectedLanguages.contains(item)) {
            languageHolder.iconView.setImageResource(R.drawable.ic_multi_done_new);
            languageHolder.nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.selection_select));
        } else {
            languageHolder.iconView.setImageResource(R.drawable.ic_multi_add_new);
            languageHolder.nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.selection_un_select));
        }

        // A new listener is attached on every bind and receives the holder, the item and this
        // adapter.
        languageHolder.itemView.setOnClickListener(new MultiLanguageSelectListener(item, languageHolder, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sheet_multiple_item, parent, false);

        Context parentContext = parent.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parentContext, "<set-?>");
        // getContext returns this value, and binding needs it to resolve the selection colors.
        this.context = parentContext;

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "itemView");
        return new MultiLanguageHolder(view);
    }

    /**
     * Both lists are kept by reference; filteredLanguages is the same object as languages, not a
     * copy, and both parameters are checked for null.
     */
    public MultiLanguageAdapter(ArrayList<AllLanguage> list, ArrayList<AllLanguage> selectedLanguage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");

        this.languages = list;
        this.selectedLanguages = selectedLanguage;
        this.filteredLanguages = list;
    }

    public final class MultiLanguageHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView meaningView;
        public final ImageView iconView;

        public MultiLanguageHolder(View view) {
            super(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");

            View langName = view.findViewById(R.id.langName);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(langName, "view.findViewById(R.id.langName)");
            this.nameView = (TextView) langName;

            View langMeaning = view.findViewById(R.id.langMeaning);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(langMeaning, "view.findViewById(R.id.langMeaning)");
            this.meaningView = (TextView) langMeaning;

            View isAddOrSelected = view.findViewById(R.id.isAddOrSelectedIV);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isAddOrSelected, "view.findViewById(R.id.isAddOrSelectedIV)");
            this.iconView = (ImageView) isAddOrSelected;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if no holder has been created yet; binding
     * always follows creation, so the color lookups in onBindViewHolder can rely on it.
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
