/*
 * Switches the Dictionary screen to its recent tab. It sets showingRecent, colours the recent
 * label g1 and the favourites label dic_text_color, shows the top divider, removes the bottom one,
 * and restarts history observation. It is the counterpart of DictionaryFavouritesTabClickListener,
 * which applies the opposite styles, but it does not change the clearRecent button.
 */
package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.binding.DictionaryBinding;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.Dictionary;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryRecentTabClickListener implements View.OnClickListener {

    /**
     * The activity whose showingRecent flag, binding and observeHistory this listener uses.
     */
    public final Dictionary dictionary;

    public DictionaryRecentTabClickListener(
             Dictionary dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    public final void onClick(View view) {
        // Each click repeats the full restyle, so tapping the tab that is already active
        // re-applies the same styles and calls observeHistory again.
        Dictionary dictionary=this.dictionary;
        Intrinsics.checkNotNullParameter(dictionary, "this$0");
        // Set before observeHistory, because DictionaryHistoryObserver drops every update while
        // showingRecent is false.
        dictionary.showingRecent = true;
        DictionaryBinding dictionaryBinding = dictionary.binding;
        // An unassigned binding throws UninitializedPropertyAccessException here rather than
        // failing on a null dereference.
        if (dictionaryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The recent tab takes the highlight colour g1, and favourites falls back to
        // dic_text_color.
        dictionaryBinding.recentTab.setTextColor(ContextCompat.getColor(dictionary, R.color.g1));
        DictionaryBinding dictionaryBinding2 = dictionary.binding;
        if (dictionaryBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dictionaryBinding2.favouritesTab.setTextColor(ContextCompat.getColor(dictionary, R.color.dic_text_color));
        DictionaryBinding dictionaryBinding3 = dictionary.binding;
        if (dictionaryBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The top divider is shown and the bottom one removed; GONE frees its layout space.
        dictionaryBinding3.dividerTop.setVisibility(View.VISIBLE);
        DictionaryBinding dictionaryBinding4 = dictionary.binding;
        if (dictionaryBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dictionaryBinding4.dividerBottom.setVisibility(View.GONE);
        // Must stay after the showingRecent assignment above.
        dictionary.observeHistory();
    }
}
