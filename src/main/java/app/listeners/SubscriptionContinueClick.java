/*
 * Closes the Subscription screen. On the first run, marked by the "first_time" preference reading
 * "yes", it also sets that flag to "no" and opens MainActivity.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garmedor.translator.activity.MainActivity;
import com.garmedor.translator.activity.Subscription;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionContinueClick implements View.OnClickListener {
    public final Subscription subscription;

    public SubscriptionContinueClick(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.subscription;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any other stored value only finishes, which returns to the screen below in the back
        // stack.
        if (Intrinsics.areEqual(AppUtils.getPreference(activity, "first_time"), "yes")) {
            // The flag is written first, so later clicks take the finish-only path.
            AppUtils.savePreference(activity, "string", "first_time", "no");
            Intent intent = new Intent(activity, MainActivity.class);

            activity.startActivity(intent);
            activity.finish();
            return;
        }
        activity.finish();
    }
}
