package app.listeners;

import android.content.DialogInterface;

import com.garmedor.translator.activity.HistoryScreen;

/**
 * Shared stateless instance: any button just dismisses the dialog.
 */
public final class HistoryDismissClickListener implements DialogInterface.OnClickListener {
    public static final HistoryDismissClickListener INSTANCE = new HistoryDismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = HistoryScreen.REQUEST_CODE;
        dialogInterface.dismiss();
    }
}
