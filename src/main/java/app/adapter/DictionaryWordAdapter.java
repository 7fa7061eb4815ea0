/*
 * Displays a word list in a RecyclerView and reacts to the outcome of looking one word up.
 * getItemCount and onBindViewHolder apply the same null test, so both read from one list:
 * dictionaryItems when it is set, fallbackItems otherwise. Each row gets a WordLookupClickListener
 * built from this adapter and its position. The outcome arrives through the WordResultListener
 * methods onResult and onError. Both clear loading through DictionaryCallback, then either open
 * DictionaryResult or show a toast, using the context stored by onCreateViewHolder.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.callback.WordResultListener;
import app.lang.model.DictionaryEntry;
import app.lang.model.FavoriteDictionaryEntry;
import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.DictionaryResult;
import com.garmedor.translator.dictionary.model.DictionaryMain;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists dictionary words from dictionaryItems when it is non-null, otherwise from fallbackItems,
 * and receives the lookup result for a tapped word.
 */
public final class DictionaryWordAdapter extends RecyclerView.Adapter<DictionaryWordAdapter.DictionaryViewHolder> implements WordResultListener {
    public final List<DictionaryEntry> dictionaryItems;
    public final List<FavoriteDictionaryEntry> fallbackItems;
    /**
     * Receives setLoading(false) once per result or error; nothing in this class ever calls
     * setLoading(true).
     */
    public final DictionaryCallback listener;
    /**
     * Overwritten with the RecyclerView's context on every onCreateViewHolder call, so all rows
     * and callbacks share this one value.
     */
    public Context context;

    public interface DictionaryCallback {
        void setLoading(boolean loading);
    }

    public DictionaryWordAdapter(List<DictionaryEntry> dictionaryItems, List<FavoriteDictionaryEntry> fallbackItems, DictionaryCallback listener) {
        this.dictionaryItems = dictionaryItems;
        this.fallbackItems = fallbackItems;
        this.listener = listener;
    }

    @Override
    public void onError(String error) {
        // Loading is cleared before the toast, so the indicator stops even if getContext throws
        // because no row was created.
        this.listener.setLoading(false);
        // The message is "Try Again " followed by the error text; a null error is appended as the
        // text null.
        Toast.makeText(getContext(), Intrinsics.stringPlus("Try Again ", error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        List<DictionaryEntry> list = this.dictionaryItems;
        // num is null only when dictionaryItems is null, and that null is what selects the
        // fallback count.
        Integer num = list == null ? null : list.size();
        // Only a null dictionaryItems switches to fallbackItems; an empty non-null list shows no
        // rows even if fallbackItems has entries.
        return num == null ? this.fallbackItems.size() : num.intValue();
    }

    @Override
    public void onBindViewHolder(DictionaryViewHolder holder, int position) {
        // This null test matches getItemCount, so position indexes the same list that was counted.
        if (this.dictionaryItems != null) {
            DictionaryEntry item = this.dictionaryItems.get(position);
            holder.wordText.setText(item.word);
        } else {
            FavoriteDictionaryEntry favourite = this.fallbackItems.get(position);
            holder.wordText.setText(favourite.word);
        }
        // The listener keeps the position from bind time.
        holder.itemView.setOnClickListener(new WordLookupClickListener(this, position));
    }

    @Override
    public DictionaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rfitem, parent, false);
        Context context = parent.getContext();
        // context is captured on view creation; getContext and the result callbacks throw if no
        // row was ever created.
        this.context = context;
        return new DictionaryViewHolder(itemView);
    }

    /**
     * Returns the stored context, or throws UninitializedPropertyAccessException naming context;
     * that call always throws, so throw null is never reached.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    @Override
    public void onResult(ArrayList<DictionaryMain> dictionaryMain) {
        // For a null list only the toast and the loading reset run; the non-null branch below is
        // then skipped, so no screen opens.
        if (dictionaryMain == null) {
            Toast.makeText(getContext(), "Try Again", Toast.LENGTH_SHORT).show();
            this.listener.setLoading(false);
        }
        if (dictionaryMain != null) {
            this.listener.setLoading(false);
            Intent intent = new Intent(getContext(), DictionaryResult.class);
            // The whole list goes to DictionaryResult as the Serializable "response" extra, so its
            // elements must be serializable too.
            intent.putExtra("response", dictionaryMain);
            // Loading is already off when the result screen starts, so returning here later shows
            // no stale spinner.
            getContext().startActivity(intent);
        }
    }

    /**
     * An inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public final class DictionaryViewHolder extends RecyclerView.ViewHolder {
        public final TextView wordText;

        public DictionaryViewHolder(View view) {
            super(view);
            // If no view with this id exists, findViewById gives null and wordText stays null,
            // which makes setText throw at bind time; a non-TextView fails the cast here.
            View wordTextView = view.findViewById(R.id.text);
            this.wordText = (TextView) wordTextView;
        }
    }
}
