/*
 * A Runnable that, when run, scrolls the Subscription screen's scroll view. It reads the screen's
 * binding only at run time, so the binding must be set by then or run throws
 * UninitializedPropertyAccessException.
 */
package app.listeners;

import android.view.View;
import app.ui.binding.SubscriptionBinding;

import com.garmedor.translator.activity.Subscription;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionScrollRunnable implements Runnable {
    public final Subscription subscription;

    public SubscriptionScrollRunnable(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void run() {
        Subscription subscription = this.subscription;
        // A null screen fails here with NullPointerException.
        Intrinsics.checkNotNullParameter(subscription, "this$0");
        SubscriptionBinding subscriptionBinding = subscription.binding;
        if (subscriptionBinding != null) {
            // fullScroll jumps to the end of the content, not the top.
            subscriptionBinding.scroll.fullScroll(View.FOCUS_DOWN);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
