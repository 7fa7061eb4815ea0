/*
 * Zero-argument Kotlin function object that sends a back press from the history screen through its
 * back dispatcher, for code that takes a () -> Unit callback.
 */
package app.listeners;

import androidx.activity.ComponentActivity;

import com.garmedor.translator.activity.HistoryScreen;

public final class HistoryBackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HistoryScreen screen;

    public HistoryBackAction(HistoryScreen historyScreen) {
        // The 0 passed to Lambda is the arity, matching Function0.
        super(0);
        this.screen = historyScreen;
    }

    @Override
    public Object invoke() {
        ComponentActivity activity = this.screen;
        // Same back dispatcher call as the back click listeners; returns kotlin.Unit.INSTANCE.
        activity.getOnBackPressedDispatcher().onBackPressed();
        return kotlin.Unit.INSTANCE;
    }
}
