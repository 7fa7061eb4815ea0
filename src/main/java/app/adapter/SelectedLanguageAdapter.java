/*
 * Shows the languages already chosen for multi-translation, one row per entry with its name and a
 * remove icon. Rows are read straight from selectedLanguages, the caller's list, so each row shows
 * whatever that list holds when it is bound. A tap on the remove icon goes to a
 * RemoveLanguageListener created on each bind with the language and this adapter. The
 * RemoveListener given at construction takes a language string.
 */
package app.adapter;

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

public final class SelectedLanguageAdapter extends RecyclerView.Adapter<SelectedLanguageAdapter.SelectedHolder> {
    public final ArrayList<AllLanguage> selectedLanguages;
    public final RemoveListener listener;

    /**
     * Both arguments must be non-null or checkNotNullParameter throws; the list is kept as given,
     * not copied.
     */
    public SelectedLanguageAdapter(ArrayList<AllLanguage> selectedLanguage, RemoveListener listener) {
        super();
        Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.selectedLanguages = selectedLanguage;
        this.listener = listener;
    }


    @Override
    public  int getItemCount() {
        return this.selectedLanguages.size();
    }

    @Override
    public  SelectedHolder  onCreateViewHolder( ViewGroup parent, int viewType) {
        // The row is inflated without being attached to the parent, because RecyclerView attaches
        // it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_translate_items, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new SelectedHolder(itemView);
    }


    @Override
    public  void  onBindViewHolder( SelectedHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must be below selectedLanguages.size(), so the adapter has to be told about
        // removals from the list before rows rebind.
        AllLanguage item = this.selectedLanguages.get(position);
        holder.bind(item);
    }

    //  SelectedHolder
    public final class SelectedHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final ImageView removeIcon;

        public SelectedHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View child = view.findViewById(R.id.name);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.name)");
            this.nameText = (TextView) child;
            child = view.findViewById(R.id.cross);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.cross)");
            this.removeIcon = (ImageView) child;
        }

        public final void bind(final AllLanguage item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.nameText.setText((CharSequence) item.getName());
            // Replacing the listener on each bind keeps a reused row's remove icon tied to the
            // language it now shows.
            this.removeIcon.setOnClickListener(new RemoveLanguageListener(item, SelectedLanguageAdapter.this));
        }
    }

    public interface RemoveListener {
        void onRemove(String language);
    }
}
