/*
 * A Runnable that flips the Subscription screen's isYearly flag and then calls refreshPlans so the
 * plans shown follow the new value.
 */
package app.listeners;

import com.garmedor.translator.activity.Subscription;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionToggle implements Runnable {
    public final Subscription screen;

    public SubscriptionToggle(Subscription screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        Subscription screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // Each run reverses the previous one, so two runs restore the starting state.
        screen.isYearly = !screen.isYearly;
        screen.refreshPlans();
    }
}
