package app.listeners;

import android.content.DialogInterface;

/**
 * Stateless shared handler that only dismisses the dialog. It serves as the "No" button of the
 * clear-all prompt.
 */
public final class DismissDialogListenerB implements DialogInterface.OnClickListener {
    public static final DismissDialogListenerB instance = new DismissDialogListenerB();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
