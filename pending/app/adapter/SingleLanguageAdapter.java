package app.adapter;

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

/**
 * Single-choice language list. Only the row for selectedLanguage shows the check icon.
 */
public final class SingleLanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public final String key;
    public final h.n.a.a<h.j_2> itemClick;
    public final ArrayList<AllLanguage> languages;
    public final String selectedLanguage;
    /**
     * Starts as the very same list object as languages, so changes to one show in the other until
     * this field is reassigned.
     */
    public ArrayList<AllLanguage> filteredLanguages;

    @Override
    public final int getItemCount() {
        // The row count follows the filtered list, not the full one.
        return this.filteredLanguages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        h.n.b.d_2.e(holder, "holder");

        SingleLanguageHolder languageHolder = (SingleLanguageHolder) holder;
        Object obj = this.filteredLanguages.get(position);
        h.n.b.d_2.d(obj, "filterlist[position]");
        AllLanguage item = (AllLanguage) obj;
        h.n.b.d_2.e(item, "item");

        languageHolder.nameView.setText(item.getName());
        // The meaning is wrapped in parentheses, e.g. "abc" shows as "(abc)".
        languageHolder.meaningView.setText(new StringBuilder().append('(').append(item.getMeaning()).append(')').toString());

        // The comparison is on the name text, not the object. GONE collapses the icon's space,
        // whereas INVISIBLE would keep a gap.
        if (h.n.b.d_2.a(item.getName(), selectedLanguage)) {
            languageHolder.iconView.setVisibility(View.VISIBLE);
            languageHolder.nameView.setTextColor(d.k.c.a.b(getContext(), R.color.selection_select));
        } else {
            languageHolder.iconView.setVisibility(View.GONE);
            languageHolder.nameView.setTextColor(d.k.c.a.b(getContext(), R.color.selection_un_select));
        }

        // A new listener on each bind captures this row's item, so a recycled row never reports
        // the language it showed before.
        languageHolder.itemView.setOnClickListener(new LanguageItemClickListener(this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        h.n.b.d_2.e(parent, "parent");

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sheet_single_item, parent, false);

        Context parentContext = parent.getContext();
        h.n.b.d_2.d(parentContext, "parent.context");
        h.n.b.d_2.e(parentContext, "<set-?>");
        // The context comes from the parent; getContext() fails until a holder has been created at
        // least once.
        this.context = parentContext;

        h.n.b.d_2.d(view, "itemView");
        return new SingleLanguageHolder(view);
    }

    public SingleLanguageAdapter(ArrayList<AllLanguage> list, String selectedLanguage, String key, h.n.a.a<h.j_2> itemClick) {
        h.n.b.d_2.e(list, "list");
        h.n.b.d_2.e(selectedLanguage, "selectedLanguage");
        h.n.b.d_2.e(key, "key");
        h.n.b.d_2.e(itemClick, "itemClick");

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
            h.n.b.d_2.e(view, "view");

            View langName = view.findViewById(R.id.langName);
            h.n.b.d_2.d(langName, "view.findViewById(R.id.langName)");
            this.nameView = (TextView) langName;

            View langMeaning = view.findViewById(R.id.langMeaning);
            h.n.b.d_2.d(langMeaning, "view.findViewById(R.id.langMeaning)");
            this.meaningView = (TextView) langMeaning;

            View isSelected = view.findViewById(R.id.isSelectedIV);
            h.n.b.d_2.d(isSelected, "view.findViewById(R.id.isSelectedIV)");
            this.iconView = (ImageView) isSelected;

        }
    }

    /**
     * Never returns null. It throws if called before any onCreateViewHolder.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        h.n.b.d_2.k("context");
        throw null;
    }
}
