/*
 * Kotlin no-argument callback that swaps the history screen's shimmer placeholder for nativeView,
 * reading both from HistoryScreen.binding. The binding must already be assigned when the callback
 * runs; otherwise UninitializedPropertyAccessException is thrown before any view changes.
 */
package app.listeners;

import android.view.View;
import app.ui.binding.HistoryScreenBinding;
import com.garmedor.translator.activity.HistoryScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Replaces the shimmer placeholder with the content frame on the history screen.
 */
public final class HistoryAdShownCallback extends Lambda<Unit> implements Function0<Unit> {
    public final HistoryScreen historyScreen;

    public HistoryAdShownCallback(HistoryScreen historyScreen) {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments,
        // matching Function0.
        super(0);
        this.historyScreen = historyScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        HistoryScreenBinding historyScreenBinding = this.historyScreen.binding;
        if (historyScreenBinding != null) {
            // The shimmer is hidden before the frame is
            // shown.
            historyScreenBinding.shimmer.setVisibility(View.GONE);
            // The binding is read again, and that read also throws if the property was never set.
            HistoryScreenBinding historyScreenBinding2 = this.historyScreen.binding;
            if (historyScreenBinding2 != null) {
                historyScreenBinding2.nativeView.setVisibility(View.VISIBLE);
                // Unit.INSTANCE is the only value a Function0<Unit> can return.
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
