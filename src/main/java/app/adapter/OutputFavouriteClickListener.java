/*
 * Favourite toggle for one translation row in OutputAdapter. The tap swaps the icon at once,
 * choosing it from isFavourite as read at click time. The entry then goes to the adapter's
 * listener as the "fav" action, which makes the actual change.
 */
package app.adapter;

import android.view.View;

import app.lang.model.TranslationEntry;
import com.daaz.studio.all.language.translator.R;

/**
 * Flips the favourite icon at once and leaves the actual change to the listener's "fav" action.
 */
public final class OutputFavouriteClickListener implements View.OnClickListener {

    public final TranslationEntry item;

    public final OutputAdapter.OutputHolder holder;

    public final OutputAdapter adapter;

    public OutputFavouriteClickListener(TranslationEntry translationEntry, OutputAdapter.OutputHolder outputHolder, OutputAdapter outputAdapter) {
        this.item = translationEntry;
        this.holder = outputHolder;
        this.adapter = outputAdapter;
    }

    @Override
    public final void onClick(View view) {
        TranslationEntry translationEntry = this.item;
        OutputAdapter.OutputHolder outputHolder = this.holder;
        OutputAdapter outputAdapter = this.adapter;
        // The icon shows the state after the toggle, the opposite of isFavourite; isFavourite
        // itself is not changed here.
        if (!translationEntry.isFavourite) {
            outputHolder.favouriteIcon.setImageResource(R.drawable.ic_favourite_fill);
        } else {
            outputHolder.favouriteIcon.setImageResource(R.drawable.ic_favourite_un_fill);
        }
        // The action is a plain string, so the receiving listener must match "fav" exactly.
        outputAdapter.listener.onAction("fav", translationEntry);
    }
}
