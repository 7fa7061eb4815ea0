/*
 * Opens the history screen from the main activity when tapped, using an explicit intent with the
 * main activity as its context.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garmedor.translator.activity.HistoryScreen;
import com.garmedor.translator.activity.MainActivity;

public final class HistoryNavigationClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public HistoryNavigationClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // No flags are added, so the history screen is pushed onto the current task above the main
        // activity.
        MainActivity mainActivity = this.activity;
        // Same call shape as MainCrownClickListener, with HistoryScreen.class as the target
        // class.
        mainActivity.startActivity(new Intent(mainActivity, HistoryScreen.class));
    }
}
