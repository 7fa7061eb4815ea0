/*
 * Click handler that starts FavouriteScreen from the stored MainActivity with an explicit Intent.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garmedor.translator.activity.FavouriteScreen;
import com.garmedor.translator.activity.MainActivity;

/**
 * Favourites button click. Opens the
 * "Favourites" screen.
 */
public final class OpenFavouritesClick implements View.OnClickListener {

    public final MainActivity activity;

    public OpenFavouritesClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // No finish() call follows, so MainActivity stays on the back stack and pressing back on
        // the favourites screen returns to it.
        activity.startActivity(new Intent(activity, FavouriteScreen.class));
    }
}
