/*
 * Opens the subscription screen when a view on the conversation screen is clicked, using the held
 * Conversation activity both as the intent's context and as the caller that starts Subscription.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garmedor.translator.activity.Conversation;
import com.garmedor.translator.activity.Subscription;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationSubscriptionClickListener
  implements View.OnClickListener
{
  public final Conversation conversation;
  
  public ConversationSubscriptionClickListener(Conversation conversation)
  {
    this.conversation = conversation;
  }
  
  public final void onClick(View view)
  {
    Activity activity = this.conversation;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // Starting from the activity rather than an application context needs no new-task flag, and
    // Subscription opens in the same task.
    activity.startActivity(new Intent(activity, Subscription.class));
  }
}
