/*
 * When clicked, asks MainActivity to show its language sheet with the flag true.
 * MainToLanguageClickListener makes the same call with false, so the flag alone tells the two taps
 * apart; the clicked view is not used.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Calls MainActivity.showLanguageSheet with true; CameraOutputLanguageClickListener passes false on
 * Camera.
 */
public final class MainFromLanguageClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainFromLanguageClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.showLanguageSheet(true);
    }
}
