/*
 * One-argument Kotlin function called with a Boolean after a history delete. It shows a
 * "Successfully Delete" toast, dismisses the confirm dialog and refreshes the history list.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.garmedor.translator.activity.HistoryScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryDeleteConfirmAction extends Lambda implements Function1 {
    public final HistoryScreen historyScreen;
    public final DialogInterface dialog;

    public HistoryDeleteConfirmAction(HistoryScreen historyScreen, DialogInterface dialog) {
        super(1);
        this.historyScreen = historyScreen;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object result) {
        ((Boolean) result).booleanValue();

        HistoryScreen screen = this.historyScreen;
            Toast.makeText(screen, "Successfully Delete", Toast.LENGTH_SHORT).show();
            this.dialog.dismiss();
            this.historyScreen.refreshHistory();
            return Unit.INSTANCE;
        }
    }
