/*
 * Lists languages for multi-selection, marking each language that selectedLanguages contains and
 * showing a letter header on rows flagged as headers. Rows come from filteredLanguages, which
 * starts as the same list object as allLanguages. Taps go to a SelectableLanguageClickListener
 * created on each bind with the item, holder and adapter. selectedLanguages is the caller's own
 * list, so changes made through either reference are seen by both.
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

public final class SelectableLanguageAdapter extends RecyclerView.Adapter<SelectableLanguageAdapter.SelectableHolder> {
   public final ArrayList<AllLanguage> allLanguages;
   public final ArrayList<AllLanguage> selectedLanguages;
   /**
    * Set from the parent in onCreateViewHolder and null until a view holder exists.
    */
   public Context context;
   public ArrayList<AllLanguage> filteredLanguages;
   /**
    * When true, no row shows a header, whatever its isHeader flag says.
    */
   public boolean hideHeaders;

   @Override
   public  SelectableHolder  onCreateViewHolder( ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.languageitem, parent, false);
      this.context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
      return new SelectableHolder(itemView);
   }

   @Override
   public void  onBindViewHolder( SelectableHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      AllLanguage item = this.filteredLanguages.get(position);
      holder.bind(item);
   }

   @Override
   public int getItemCount() {
      return this.filteredLanguages.size();
   }

   /**
    * Both lists are kept as given, not copied; filteredLanguages refers to list until it is
    * reassigned.
    */
   public SelectableLanguageAdapter( ArrayList<AllLanguage> list,  ArrayList<AllLanguage> selectedLanguage) {
      super();
      Intrinsics.checkNotNullParameter(list, "list");
      Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
      this.allLanguages = list;
      this.selectedLanguages = selectedLanguage;
      this.filteredLanguages = list;
   }

   // SelectableHolder
    public final  class SelectableHolder extends RecyclerView.ViewHolder {
        /**
         * Each view is found once by id, and construction throws if the layout lacks any of the
         * four ids.
         */
        public final TextView nameText;
        public final TextView headerText;
        public final TextView meaningText;
        public final ImageView selectorIcon;

        public SelectableHolder(View view) {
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
            this.meaningText.setText((CharSequence) (new StringBuilder()).append(" ( ").append(item.getMeaning()).append(" ) ").toString());
            if (SelectableLanguageAdapter.this.hideHeaders) {
                this.headerText.setVisibility(View.GONE);
            } else {
                this.headerText.setVisibility(View.VISIBLE);
            }

            // The header shows only for header rows while hideHeaders is false; every other case
            // hides it, so a reused holder never keeps an old header.
            if (item.isHeader() && !SelectableLanguageAdapter.this.hideHeaders) {
                this.headerText.setVisibility(View.VISIBLE);
                TextView header = this.headerText;
                // Header rows need a non-empty name because chars[0] is read; for example
                // "English" gives the header "E".
                char[] chars = item.getName().toCharArray();
                Intrinsics.checkNotNullExpressionValue(chars, "this as java.lang.String).toCharArray()");
                header.setText((CharSequence)String.valueOf(chars[0]));
            } else {
                this.headerText.setVisibility(View.GONE);
            }

            // contains uses AllLanguage.equals, so a row is marked only when that method treats it
            // as equal to a selected entry.
            if (SelectableLanguageAdapter.this.selectedLanguages.contains(item)) {
                this.selectorIcon.setVisibility(View.VISIBLE);
            } else {
                this.selectorIcon.setVisibility(View.GONE);
            }

            // A fresh listener on each bind ties the click to the language now shown in this
            // holder.
            this.itemView.setOnClickListener(new SelectableLanguageClickListener(item, this, SelectableLanguageAdapter.this));
        }
    }

}
