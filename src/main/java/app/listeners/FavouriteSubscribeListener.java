/*
 * Opens the Subscription activity from the favourites screen on click, using the screen both as
 * the Intent's context and as the caller of startActivity. A null screen is rejected by the Kotlin
 * parameter check before the Intent is built.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garmedor.translator.activity.FavouriteScreen;
import com.garmedor.translator.activity.Subscription;
import kotlin.jvm.internal.Intrinsics;

public final class FavouriteSubscribeListener implements View.OnClickListener {
    public final FavouriteScreen favouriteScreen;

    public FavouriteSubscribeListener(FavouriteScreen favouriteScreen) {
        this.favouriteScreen = favouriteScreen;
    }

    @Override
    public final void onClick(View view) {
        FavouriteScreen favouriteScreen = this.favouriteScreen;
        Intrinsics.checkNotNullParameter(favouriteScreen, "this$0");
        favouriteScreen.startActivity(new Intent(favouriteScreen, Subscription.class));
    }
}
