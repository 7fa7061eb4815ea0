/*
 * Opens a saved conversation from the history list or, while the owning adapter is in selection
 * mode, forwards the tap to the row's check view. One listener is built per bound row and holds
 * that row's adapter, item and view holder.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.lang.model.ConversationHistoryTable;

import com.garmedor.translator.activity.Conversation;

import kotlin.jvm.internal.Intrinsics;

final public class ConversationClickListener implements View.OnClickListener {
   public final ConversationHistoryAdapter owner;
   public final ConversationHistoryTable item;
   public final ConversationHistoryAdapter.ConversationViewHolder holder;

   @Override
   final public void  onClick(View view) {
      Intrinsics.checkNotNullParameter(this.owner, "this$0");
      Intrinsics.checkNotNullParameter(this.item, "$item");
      Intrinsics.checkNotNullParameter(this.holder, "this$1");
      // selectionMode is read at click time, so the same listener changes behaviour when the
      // adapter's mode changes, with no rebind needed.
      if (!owner.selectionMode) {
         // putExtra takes the history entry as a Serializable or Parcelable value under the key
         // "object".
         owner.getContext().startActivity((new Intent(owner.getContext(), Conversation.class)).putExtra("object", item));
      } else {
         holder.check.callOnClick();
      }

   }

   public ConversationClickListener(ConversationHistoryAdapter owner, ConversationHistoryTable item, ConversationHistoryAdapter.ConversationViewHolder holder) {
      this.owner = owner;
      this.item = item;
      this.holder = holder;
   }
}
