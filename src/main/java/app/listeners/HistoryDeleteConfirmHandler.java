/*
 * One-argument Kotlin function run with a Boolean once a history delete finishes. It shows a
 * "Successfully Delete" toast, closes the confirm dialog and asks the HistoryScreen to reload its
 * list.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.garmedor.translator.activity.HistoryScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryDeleteConfirmHandler extends Lambda implements Function1 {
    public final HistoryScreen historyScreen;
    public final DialogInterface dialog;

    public HistoryDeleteConfirmHandler(HistoryScreen historyScreen, DialogInterface dialog) {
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
