package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.FavouriteScreen;
import kotlin.jvm.internal.Intrinsics;

/**
 * Back button on the favourites screen. It calls onBackPressed, so any override of it in
 * FavouriteScreen still applies.
 */
public final class FavouriteBackClickListener implements View.OnClickListener {
    public final FavouriteScreen favouriteScreen;

    public FavouriteBackClickListener(FavouriteScreen favouriteScreen2) {
        this.favouriteScreen = favouriteScreen2;
    }

    @Override
    public final void onClick(View view) {
        FavouriteScreen favouriteScreen2 = this.favouriteScreen;
        Intrinsics.checkNotNullParameter(favouriteScreen2, "this$0");
        favouriteScreen2.onBackPressed();
    }
}
