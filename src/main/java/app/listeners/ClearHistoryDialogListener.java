/*
 * Positive-button handler for the delete-all-history confirmation; the work after the tap happens
 * in the view model's history call and the binder passed to it, not here.
 */
package app.listeners;

import android.content.DialogInterface;

import com.garmedor.translator.activity.Setting;


public final class ClearHistoryDialogListener implements DialogInterface.OnClickListener {
    public final Setting setting;

    public ClearHistoryDialogListener(Setting setting) {
        this.setting = setting;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // getHistory gets a SettingClearHistoryObserverBinder holding both this setting and the clicked
        // dialog.
        Setting setting = this.setting;
        // The button index i is not read.
        setting.getViewModel().getHistory(setting, new SettingClearHistoryObserverBinder(setting, dialogInterface));
    }
}
