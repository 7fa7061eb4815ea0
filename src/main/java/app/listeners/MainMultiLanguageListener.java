/*
 * Click handler that moves from the main screen to the multi-language screen. Each click builds a
 * new explicit Intent with no extras or flags, so the target screen gets no data from the main
 * screen; the clicked view is not read.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.MainActivity;
import com.garmedor.translator.activity.MultiLanguageScreen;
import android.content.Intent;

/**
 * Click handler on MainActivity that passes the activity and MultiLanguageScreen.class to Context.startActivity.
 */
public final class MainMultiLanguageListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainMultiLanguageListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        mainActivity.startActivity(new Intent(mainActivity, MultiLanguageScreen.class));
    }
}
