/*
 * Passes the translation screen's current entry to the view model's setFavourite, along with a
 * FavouriteToggleCallback built from that entry and the screen. The unit variable stays null only
 * when there is no entry, and that null is what selects the toast branch.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.garmedor.translator.activity.TranslationScreen;

import app.lang.model.TranslationEntry;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Add to favourites / Remove from favourites
public final class TranslationFavouriteClickListener implements View.OnClickListener {

    public final TranslationScreen screen;

    public TranslationFavouriteClickListener(TranslationScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        TranslationScreen screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "screen");
        // Read from the screen at click time, so the entry toggled is whichever one the screen
        // holds now.
        TranslationEntry it = screen.translation;
        Unit unit = null;
        // With no translation entry, nothing is toggled and the user is asked to add text first.
        if (it != null) {
            // The same entry goes to both the toggle and its callback.
            screen.getViewModel().setFavourite(
                    screen, it,
                    new FavouriteToggleCallback(it, screen));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            Toast.makeText(screen, "Add Text First", Toast.LENGTH_SHORT).show();
        }
    }
}
