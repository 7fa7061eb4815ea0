/*
 * Routes a tap on the settings screen's back view into the activity's back-press dispatcher, so
 * registered back callbacks run before the default back handling.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.garmedor.translator.activity.Setting;

public final class BackClickListener implements View.OnClickListener {
    public final Setting setting;

    public BackClickListener(Setting setting) {
        this.setting = setting;
    }

    @Override
    public final void onClick(View view) {
        // Held as ComponentActivity, the type that owns the back dispatcher.
        ComponentActivity setting = this.setting;
        // Same dispatcher.onBackPressed() call as FullScreenCloseClickListener and HistoryBackAction.
        setting.getOnBackPressedDispatcher().onBackPressed();
    }
}
