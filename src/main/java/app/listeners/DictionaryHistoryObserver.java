/*
 * Observes the Dictionary's recent-words list. While the recent tab is showing, each new value
 * rebuilds the list's adapter and switches emptyText and clearRecent to match. Every view is
 * reached through dictionary.binding, which must already be set. Each read throws
 * UninitializedPropertyAccessException if it is not.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.Dictionary;

import app.adapter.DictionaryWordAdapter;
import app.ui.binding.DictionaryBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DictionaryHistoryObserver implements Observer {

    public final Dictionary dictionary;

    public DictionaryHistoryObserver(
             Dictionary dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    public final void onChanged(Object value) {
        Dictionary dictionary=this.dictionary;
        List list = (List) value;
        Intrinsics.checkNotNullParameter(dictionary, "this$0");
        // Updates are dropped until showingRecent is set, which DictionaryRecentTabClickListener does before
        // observing history.
        if (dictionary.showingRecent) {
            // A new DictionaryWordAdapter is built on each update with null as its second argument
            // and the Dictionary as its third. Example: three words give a three-row adapter, a
            // hidden emptyText and a visible clearRecent. A later empty update gives an empty
            // adapter and shows emptyText with no_recent.
            DictionaryWordAdapter dictionaryAdapter = new DictionaryWordAdapter(list, null, dictionary);
            DictionaryBinding dictionaryBinding = dictionary.binding;
            if (dictionaryBinding == null) {
                // The throw null after this call is never reached, because the call always throws;
                // the same holds for each binding check below.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            dictionaryBinding.list.setAdapter(dictionaryAdapter);
            // For an empty list, show the no_recent emptyText and hide clearRecent; the adapter is
            // still set, so old rows clear.
            if (list.isEmpty()) {
                DictionaryBinding dictionaryBinding2 = dictionary.binding;
                if (dictionaryBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The no_recent message is read from resources and set again on every empty
                // update.
                dictionaryBinding2.emptyText.setText(dictionary.getString(R.string.no_recent));
                DictionaryBinding dictionaryBinding3 = dictionary.binding;
                if (dictionaryBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                dictionaryBinding3.emptyText.setVisibility(View.VISIBLE);
                DictionaryBinding dictionaryBinding4 = dictionary.binding;
                if (dictionaryBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dictionaryBinding4.clearRecent.setVisibility(View.GONE);
                // Returning here keeps the non-empty branch below from undoing the visibilities
                // just set.
                return;
            }

            // A non-empty list reverses both: the emptyText is hidden and clearRecent shown, so
            // switching back and forth stays consistent.
            DictionaryBinding dictionaryBinding5 = dictionary.binding;
            if (dictionaryBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            dictionaryBinding5.emptyText.setVisibility(View.GONE);
            DictionaryBinding dictionaryBinding6 = dictionary.binding;
            if (dictionaryBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dictionaryBinding6.clearRecent.setVisibility(View.VISIBLE);
        }
    }
}
