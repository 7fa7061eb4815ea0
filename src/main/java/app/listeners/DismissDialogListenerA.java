package app.listeners;

import android.content.DialogInterface;

/**
 * Stateless shared handler that only dismisses the dialog. It serves as the "No" button of the
 * selected-items delete prompt.
 */
public final class DismissDialogListenerA implements DialogInterface.OnClickListener {
    public static final DismissDialogListenerA instance = new DismissDialogListenerA();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
