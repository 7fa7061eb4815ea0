/*
 * Asks for a yes/no confirmation before history deletion on the settings screen; only yes leads to
 * ClearHistoryDialogListener, while no uses the shared DismissClickListener instance.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.Setting;

public final class DeleteAllHistoryClickListener implements View.OnClickListener {
    public final Setting setting;

    public DeleteAllHistoryClickListener(Setting setting) {
        this.setting = setting;
    }

    @Override
    public final void onClick(View view) {
        Setting setting = this.setting;
        // The builder takes the activity as its context, so the dialog belongs to the settings
        // window.
        AlertDialog.Builder builder = new AlertDialog.Builder(setting);
        builder.setMessage("Are you sure you want to delete all history?");
        builder.setPositiveButton(R.string.yes, new ClearHistoryDialogListener(setting));
        builder.setNegativeButton(R.string.no, DismissClickListener.INSTANCE);
        builder.create().show();
    }
}
