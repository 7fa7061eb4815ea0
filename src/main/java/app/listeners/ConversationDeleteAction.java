/*
 * Kotlin Function0 callback that completes a conversation delete on ConversationHistory. It shows
 * a short toast, dismisses the dialog it was built with and asks the activity to reload, then
 * returns Unit.INSTANCE.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.garmedor.translator.activity.ConversationHistory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ConversationDeleteAction extends Lambda implements Function0 {
   public final ConversationHistory conversationHistory;
   public final DialogInterface dialog;

   public ConversationDeleteAction(ConversationHistory conversationHistory, DialogInterface dialog) {
      super(0);
      this.conversationHistory = conversationHistory;
      this.dialog = dialog;
   }

   @Override
   public Object invoke() {
      ConversationHistory activity = this.conversationHistory;
      // requireNonNull throws NullPointerException before any toast if the activity reference is
      // null.
      Objects.requireNonNull(activity);
      Toast.makeText(activity, "Successfully Delete", Toast.LENGTH_SHORT).show();
      // The dialog is dismissed before reload, so the refreshed list appears after the
      // dialog has closed.
      this.dialog.dismiss();
      this.conversationHistory.reload();
      return Unit.INSTANCE;
   }
}
