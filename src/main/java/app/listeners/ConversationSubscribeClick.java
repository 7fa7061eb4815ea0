/*
 * Counts clicks from users who are not subscribed. Each time the stored count equals the remote
 * counter, the count is reset and the Subscription screen opens instead of the next screen. The
 * count is kept both in the "con_sub_count" preference and in the activity's subscribeCount field.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.billing.ads.BillingManager;
import app.util.AppUtils;
import com.garmedor.translator.activity.Conversation;
import com.garmedor.translator.activity.Subscription;
import com.garmedor.translator.models.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationSubscribeClick implements View.OnClickListener {
    public final Conversation conversation;

    public ConversationSubscribeClick(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public final void onClick(View view) {
        Conversation conversation = this.conversation;
        Intrinsics.checkNotNullParameter(conversation, "this$0");
        BillingManager billingManager = BillingManager.instance;
        // A null BillingManager.instance skips the counter, exactly like a subscribed user, and
        // goes straight to showNextScreen.
        if (billingManager != null && !billingManager.subscribed) {
            // A non-numeric result from getPreference makes parseInt throw NumberFormatException.
            conversation.subscribeCount = Integer.parseInt(AppUtils.getPreference(conversation, "con_sub_count"));
            RemoteConfig remoteConfig = conversation.remoteConfig;
            // Example: with getCounter() returning 3, stored counts 0, 1 and 2 advance to 1, 2 and
            // 3 and show the next screen. The click that reads 3 resets the count to 0 and opens
            // Subscription. With a null remoteConfig the limit is never reached.
            boolean limitReached = remoteConfig != null && conversation.subscribeCount == remoteConfig.getCounter();
            if (limitReached) {
                conversation.subscribeCount = 0;
                AppUtils.savePreference(conversation, "int", "con_sub_count", String.valueOf(0));
                conversation.openedSubscription = true;
                conversation.startActivity(new Intent(conversation, Subscription.class));
                return;
            }
            conversation.subscribeCount++;
            AppUtils.savePreference(conversation, "int", "con_sub_count", String.valueOf(conversation.subscribeCount));
            conversation.showNextScreen();
            return;
        }
        conversation.showNextScreen();
    }
}
