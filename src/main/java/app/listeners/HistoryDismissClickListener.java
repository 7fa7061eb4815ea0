package app.listeners;

import android.content.DialogInterface;

import com.garmedor.translator.activity.HistoryScreen;

/**
 * Shared stateless instance: any button just dismisses the dialog.
 */
public final class HistoryDismissClickListener implements DialogInterface.OnClickListener {
    public static final HistoryDismissClickListener INSTANCE = new HistoryDismissClickListener();
    /** The same instance under the name ClearHistoryClickListener2 uses. */
    public static final HistoryDismissClickListener instance = INSTANCE;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
