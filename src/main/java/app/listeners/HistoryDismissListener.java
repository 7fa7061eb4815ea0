package app.listeners;

import android.content.DialogInterface;

public final class HistoryDismissListener implements DialogInterface.OnClickListener {

    /**
     * Stateless, so one shared instance serves every dialog.
     */
    public final static HistoryDismissListener INSTANCE = new HistoryDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any button simply dismisses.
        dialogInterface.dismiss();
    }

}
