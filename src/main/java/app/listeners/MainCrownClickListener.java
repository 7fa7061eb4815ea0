/*
 * Opens the Subscription screen on top of MainActivity with an explicit intent. The clicked view
 * is ignored and no extras or flags are set, so under the default launch mode each tap can stack
 * another Subscription instance.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garmedor.translator.activity.MainActivity;
import com.garmedor.translator.activity.Subscription;

public final class MainCrownClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainCrownClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // Same call shape as HistoryNavigationClickListener, with Subscription.class as the target
        // class.
        mainActivity.startActivity(new Intent(mainActivity, Subscription.class));
    }
}
