/*
 * Kotlin function object that takes a LiveData and subscribes a FavouriteListObserver for the
 * favourites screen, with that screen as lifecycle owner. Updates therefore arrive only while the
 * screen is at least started, and the subscription ends when the screen is destroyed. Each invoke
 * adds another subscription.
 */
package app.listeners;

import androidx.lifecycle.LiveData;

import com.garmedor.translator.activity.FavouriteScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavouriteObserver extends Lambda<Unit> implements Function1<LiveData, Unit> {
    public final FavouriteScreen favouriteScreen;

    public FavouriteObserver(FavouriteScreen favouriteScreen) {
        super(1);
        this.favouriteScreen = favouriteScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(LiveData liveData) {
        LiveData liveData2 = liveData;
        Intrinsics.checkNotNullParameter(liveData2, "it");
        FavouriteScreen favouriteScreen = this.favouriteScreen;
        liveData2.observe(favouriteScreen, new FavouriteListObserver(favouriteScreen));
        return Unit.INSTANCE;
    }
}
