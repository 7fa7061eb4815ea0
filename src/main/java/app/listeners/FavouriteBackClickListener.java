/*
 * Runs the favourites screen's own onBackPressed when the bound view is clicked. A Kotlin check
 * throws first if the held screen reference is null.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.FavouriteScreen;
import kotlin.jvm.internal.Intrinsics;

public final class FavouriteBackClickListener implements View.OnClickListener {
    public final FavouriteScreen favouriteScreen;

    public FavouriteBackClickListener(FavouriteScreen favouriteScreen) {
        this.favouriteScreen = favouriteScreen;
    }

    @Override
    public final void onClick(View view) {
        FavouriteScreen favouriteScreen = this.favouriteScreen;
        Intrinsics.checkNotNullParameter(favouriteScreen, "this$0");
        favouriteScreen.onBackPressed();
    }
}
