package app.listeners;

import android.content.DialogInterface;

public final class SettingDialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Holds no state, so one instance is shared.
     */
    public static final SettingDialogDismissListener INSTANCE = new SettingDialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
            // Every button, whatever which is, just dismisses the dialog.
            dialog.dismiss();
      }
   }
