/*
 * Mirrors a stream of favourite dictionary entries onto the DictionaryResult screen. A non-null
 * value marks the word as a favourite and shows the filled icon. A null value clears isFavourite
 * and shows the outline icon. Both paths need the screen's binding to be set first, or they throw
 * UninitializedPropertyAccessException.
 */
package app.listeners;

import app.lang.model.FavoriteDictionaryEntry;
import app.ui.binding.DictionaryResultBinding;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.DictionaryResult;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryFavouriteObserver implements Observer {
    public final DictionaryResult dictionaryResult;

    public DictionaryFavouriteObserver(DictionaryResult dictionaryResult) {
        this.dictionaryResult = dictionaryResult;
    }

    @Override
    public final void onChanged(Object obj) {
        DictionaryResult dictionaryResult = this.dictionaryResult;
        // The raw Observer passes in an Object, so any value that is not a FavoriteDictionaryEntry
        // fails this cast with ClassCastException.
        FavoriteDictionaryEntry favoriteDictionaryEntry = (FavoriteDictionaryEntry) obj;
        Intrinsics.checkNotNullParameter(dictionaryResult, "this$0");
        // For a non-null value, the entry is kept and the filled icon is shown. A null value
        // leaves favouriteEntry as it was, so it may still hold the previous entry.
        if (favoriteDictionaryEntry != null) {
            dictionaryResult.favouriteEntry = favoriteDictionaryEntry;
            dictionaryResult.isFavourite = true;
            DictionaryResultBinding dictionaryResultBinding = dictionaryResult.binding;
            if (dictionaryResultBinding != null) {
                dictionaryResultBinding.favouriteIcon.setImageResource(R.drawable.ic_favourite_fill);
                return;
            } else {
                // Reached only when binding is unset: this call throws
                // UninitializedPropertyAccessException, so the next line is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Null path: only the flag and the icon change here.
        dictionaryResult.isFavourite = false;
        DictionaryResultBinding dictionaryResultBinding2 = dictionaryResult.binding;
        if (dictionaryResultBinding2 != null) {
            dictionaryResultBinding2.favouriteIcon.setImageResource(R.drawable.ic_favourite_un_fill);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
