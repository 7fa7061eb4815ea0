package app.listeners;

import android.content.DialogInterface;

/**
 * Shared stateless instance: any button just dismisses the dialog.
 */
public final class HistoryDismissClickListener implements DialogInterface.OnClickListener {
    public static final HistoryDismissClickListener INSTANCE = new HistoryDismissClickListener();
    /** The same instance under the name HistoryClearClickListener uses. */
    public static final HistoryDismissClickListener instance = INSTANCE;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
