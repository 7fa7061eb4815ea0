package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garmedor.translator.activity.Conversation;
import com.garmedor.translator.activity.Subscription;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the Subscription screen from Conversation; the Intent carries no extras.
 */
public final class ConversationSubscriptionClickListener
  implements View.OnClickListener
{
  public final Conversation conversation;
  
  public ConversationSubscriptionClickListener(Conversation pConversation)
  {
    this.conversation = pConversation;
  }
  
  public final void onClick(View pParamView)
  {
    Activity localActivity = this.conversation;
    Intrinsics.checkNotNullParameter(localActivity, "this$0");
    localActivity.startActivity(new Intent(localActivity, Subscription.class));
  }
}
