/*
 * A dialog button handler that passes the adapter's whole historyList to the view model's
 * deleteAll, along with a HistoryDeleteConfirmAction that holds the screen and this dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import app.adapter.HistoryAdapter;
import com.garmedor.translator.activity.HistoryScreen;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryDeleteClick implements DialogInterface.OnClickListener {
    public final HistoryScreen screen;
    public final HistoryAdapter adapter;

    public HistoryDeleteClick(HistoryScreen screen, HistoryAdapter adapter) {
        this.screen = screen;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HistoryScreen historyScreen = this.screen;
        HistoryAdapter historyAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(historyScreen, "this$0");
        Intrinsics.checkNotNullParameter(historyAdapter, "$this_run");
        // The button index i is ignored, so every button wired to this listener makes the same
        // call.
        historyScreen.getViewModel().deleteAll(historyScreen, historyAdapter.historyList, new HistoryDeleteConfirmAction(historyScreen, dialogInterface));
    }
}
