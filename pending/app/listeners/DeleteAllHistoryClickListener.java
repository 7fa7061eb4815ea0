package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;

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
        d.b.c.g_2.a builder = new d.b.c.g_2.a(setting);
        AlertController.b alertParams = builder.a;
        // No title is set and button colors keep the theme defaults, unlike the history screen's
        // dialog.
        alertParams.f = "Are you sure you want to delete all history?";
        // Yes goes through ClearHistoryDialogListener; No uses the shared dismiss listener.
        builder.c(R.string.yes, new ClearHistoryDialogListener(setting));
        builder.b(R.string.no, SettingDialogDismissListener.INSTANCE);
        builder.a().show();
    }
}
