/*
 * Lists languages in a RecyclerView and marks the one whose name equals selectedLanguage. Rows are
 * read from filteredLanguages, which starts as the same list object as languages, so reassigning
 * filteredLanguages changes what is shown while languages keeps the full list. Taps are handled by
 * a LanguageClickListener built on each bind from this adapter and the row's language; fromTo,
 * selectable and listener are only stored in this class.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.models.AllLanguage;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    public final ArrayList<AllLanguage> languages;
    public final String fromTo;
    /**
     * Compared with each row's name during bind, so a change affects only rows bound after it.
     */
    public String selectedLanguage;
    public final boolean selectable;
    public final LanguageAdapter.LanguageListener listener;
    /**
     * Set from the parent in onCreateViewHolder; getContext throws until then.
     */
    public Context context;
    public ArrayList<AllLanguage> filteredLanguages;
    public boolean hideHeaders;

    public final Context getContext() {
        Context current = this.context;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }

        return current;
    }

    @Override
    public LanguageAdapter.LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.languageitem, parent, false);
        this.context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new LanguageAdapter.LanguageHolder(itemView);
    }

    //OnBindViewHolder
    @Override
    public void onBindViewHolder(LanguageAdapter.LanguageHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AllLanguage item = this.filteredLanguages.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return this.filteredLanguages.size();
    }

    /**
     * list, fromTo and language must be non-null or checkNotNullParameter throws; the second
     * argument of each check is only the name shown in the error. listener is not checked and may
     * be null.
     */
    public LanguageAdapter(ArrayList<AllLanguage> list, String fromTo, String language, boolean hideHeaders, boolean selectable, LanguageAdapter.LanguageListener listener) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(fromTo, "from_to");
        Intrinsics.checkNotNullParameter(language, "language");
        this.languages = list;
        this.fromTo = fromTo;
        this.selectedLanguage = language;
        this.selectable = selectable;
        this.hideHeaders = hideHeaders;
        this.listener = listener;
        // The caller's list object is shared, so later changes to it show up through both fields.
        this.filteredLanguages = list;
    }

    //Holder
    public final class LanguageHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView headerText;
        public final TextView meaningText;
        public final ImageView selectorIcon;

        public LanguageHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View child = view.findViewById(R.id.name);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.name)");
            this.nameText = (TextView) child;
            child = view.findViewById(R.id.header);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.header)");
            this.headerText = (TextView) child;
            child = view.findViewById(R.id.meaning);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.meaning)");
            this.meaningText = (TextView) child;
            child = view.findViewById(R.id.selector);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.selector)");
            this.selectorIcon = (ImageView) child;
        }

        public final void bind(AllLanguage item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.nameText.setText((CharSequence) item.getName());
            // Example: a meaning of X is shown as " ( X ) ".
            this.meaningText.setText((CharSequence) (new StringBuilder()).append(" ( ").append(item.getMeaning()).append(" ) ").toString());
            if (Intrinsics.areEqual((Object) item.getName(), (Object) LanguageAdapter.this.selectedLanguage)) {
                this.selectorIcon.setVisibility(View.VISIBLE);
            } else {
                this.selectorIcon.setVisibility(View.GONE);
            }
            // headerText is only ever hidden here, never shown; when hideHeaders is false it
            // keeps the layout's or the previous bind's visibility.
            if (LanguageAdapter.this.hideHeaders) {
                this.headerText.setVisibility(View.GONE);
            }

            // A new click listener is attached on every bind, so a reused row reports its current
            // language.
            this.itemView.setOnClickListener(new LanguageClickListener(LanguageAdapter.this, item));
        }
    }

    /**
     * Callbacks for choosing the source or the target language; this adapter only stores the
     * instance.
     */
    public interface LanguageListener {
        void onFromSelected();

        void onToSelected();
    }
}
