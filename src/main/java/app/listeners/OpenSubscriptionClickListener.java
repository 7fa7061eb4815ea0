/*
 * A click listener that opens the Subscription screen from MainActivity with a plain explicit
 * intent.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garmedor.translator.activity.MainActivity;
import com.garmedor.translator.activity.Subscription;

public final class OpenSubscriptionClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public OpenSubscriptionClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        // No extras are attached and no result is requested, so nothing comes back to MainActivity
        // through this call.
        mainActivity.startActivity(new Intent(mainActivity, Subscription.class));
    }
}
