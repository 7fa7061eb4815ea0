/*
 * Lets the user change the app language from the main screen's drawer. It closes the drawer,
 * records the current "app_language" preference and shows the language dialog, then on dismissal
 * hands the recorded value to MainLanguageRestart.
 */
package app.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;
import com.garmedor.translator.activity.MainActivity;

import app.dialog.LanguageDialog;
import app.ui.binding.MainBinding;
import app.util.AppUtils;

public final class LanguageDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LanguageDialogClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        MainBinding mainBinding = mainActivity.binding;
        mainBinding.rootView.closeDrawer(GravityCompat.START);
        // Read before the dialog is shown, so the value passed below is the one from before the
        // dialog opened.
        String previousLanguage = AppUtils.getPreference(mainActivity, "app_language");
        LanguageDialog languageDialog = new LanguageDialog(mainActivity, "app_language");
        languageDialog.show();
        languageDialog.setOnDismissListener(new MainLanguageRestart(mainActivity, previousLanguage));
    }
}
