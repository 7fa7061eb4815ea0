/*
 * Kotlin one-argument function that registers a new TranslationListObserver for MainActivity on
 * the LiveData it is given. LiveData.observe with a lifecycle owner holds delivery while the
 * activity is not started and removes the observer when the activity is destroyed, so no manual
 * unsubscribe is needed.
 */
package app.listeners;

import androidx.lifecycle.LiveData;

import com.garmedor.translator.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Subscribes TranslationListObserver to the given LiveData, with mainActivity as lifecycle owner, so
 * delivery follows the activity's lifecycle.
 */
public final class MainHistoryObserverBinder extends Lambda<Unit> implements Function1<LiveData, Unit> {
    public final MainActivity mainActivity;

    public MainHistoryObserverBinder(MainActivity mainActivity) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument,
        // matching Function1.
        super(1);
        this.mainActivity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(LiveData liveData) {
        LiveData liveData2 = liveData;
        Intrinsics.checkNotNullParameter(liveData2, "it");
        MainActivity mainActivity = this.mainActivity;
        // Each call creates a new observer, so repeated calls add repeated subscriptions.
        liveData2.observe(mainActivity, new TranslationListObserver(mainActivity));
        return Unit.INSTANCE;
    }
}
