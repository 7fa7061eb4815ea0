/*
 * Handles the delete-all button on the Conversation screen. It reads the screen's binding and
 * counts the child views attached to chat.list. With none it shows a toast; otherwise it builds a
 * yes/no AlertDialog whose positive button is a DeleteAllClickListener bound to the same activity.
 * Nothing is removed here; deletion happens only if the user confirms.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.Conversation;
import app.ui.binding.ConversationBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delete-all button on Conversation: asks for confirmation before anything is removed.
 */
public final class ConversationDeleteAllClickListener
  implements View.OnClickListener
{
  /**
   * The activity whose binding is read, which also serves as the dialog's context and as the
   * target handed to DeleteAllClickListener.
   */
  public final Conversation conversation;
  
  public ConversationDeleteAllClickListener(Conversation pConversation)
  {
    this.conversation = pConversation;
  }
  
  public final void onClick(View view)
  {
    Conversation localConversation = this.conversation;
    Intrinsics.checkNotNullParameter(localConversation, "this$0");
    ConversationBinding localBinding = localConversation.binding;
    if (localBinding == null)
    {
      // An unassigned binding throws UninitializedPropertyAccessException before any toast or
      // dialog is shown.
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // With no items only a toast is shown and no dialog opens.
    if (localBinding.chat.list.getChildCount() == 0)
    {
      Toast.makeText(localConversation.getApplicationContext(), "No conversation items ", Toast.LENGTH_SHORT).show();
      return;
    }
    AlertDialog.Builder locala = new AlertDialog.Builder(localConversation);
    locala.setMessage(R.string.deleteAll);
    // Only "yes" runs DeleteAllClickListener; "no" just dismisses.
    locala.setPositiveButton(R.string.yes, new DeleteAllClickListener(localConversation));
    locala.setNegativeButton(R.string.no, DismissClickListener.INSTANCE);
    locala.create().show();
  }
}
