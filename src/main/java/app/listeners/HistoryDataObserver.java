/*
 * A one-argument Kotlin function that, given a LiveData, observes it with a new
 * HistoryListObserver tied to the HistoryScreen's lifecycle.
 */
package app.listeners;

import androidx.lifecycle.LiveData;

import com.garmedor.translator.activity.HistoryScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryDataObserver extends Lambda implements Function1 {

    public final HistoryScreen screen;

    public HistoryDataObserver(HistoryScreen screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public Object invoke(Object obj) {
        LiveData liveData = (LiveData) obj;
        Intrinsics.checkNotNullParameter(liveData, "it");
        HistoryScreen historyScreen = this.screen;
        // Each invocation registers another observer. With the screen as owner, LiveData stops
        // delivering to it once the screen is destroyed.
        liveData.observe(historyScreen, new HistoryListObserver(historyScreen));
        return Unit.INSTANCE;
    }
}
