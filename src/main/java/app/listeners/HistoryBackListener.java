/*
 * Click listener that passes a tap on its view to HistoryScreen.onBackPressed, so the tap acts as
 * a back press on that screen.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.HistoryScreen;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryBackListener implements View.OnClickListener {
    public final HistoryScreen historyScreen;

    public HistoryBackListener(
             HistoryScreen historyScreen) {
        this.historyScreen = historyScreen;
    }

    @Override
    public final void onClick(
             View view) {
        HistoryScreen historyScreen = this.historyScreen;
        // Throws if the captured screen reference is null, before onBackPressed is called.
        Intrinsics.checkNotNullParameter(historyScreen, "this$0");
        historyScreen.onBackPressed();
    }
}
