package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.Subscription;

/**
 * It holds no state, so one shared INSTANCE serves every view.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public static final SubscriptionClickListener INSTANCE = new SubscriptionClickListener();

    @Override
    public final void onClick(View it) {
    }
}
