/*
 * Adds a conversation to the history adapter's multi-selection, or removes it, when its check view
 * is clicked. Selection is stored by conversation name in the adapter's selectedNames, so
 * conversations that share a name share one selection state. Every toggle clears the adapter's
 * select-all flag, updates the check icon and the row tint, and reports the new selection size.
 */
package app.adapter;

import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.config.AppData;
import app.lang.model.ConversationHistoryTable;

import com.daaz.studio.all.language.translator.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final public class SelectToggleListener implements View.OnClickListener {
   public final ConversationHistoryAdapter owner;
   public final ConversationHistoryTable item;
   public final ConversationHistoryAdapter.ConversationViewHolder holder;

   @Override
   final public void  onClick(View v) {
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(item, "$item");
      Intrinsics.checkNotNullParameter(holder, "this$1");
      owner.isAllSelected = false;
      // Membership decides the direction: an unselected name is added with a checked icon and a
      // blue tint, and a selected name is removed and reset to an unchecked icon and white.
      if (!owner.selectedNames.contains(item.conversationName)) {
         holder.check.setImageResource(R.drawable.ic_check);
         // The row must have a background, or the setTint call throws.
         holder.itemView.getBackground().setTint(ContextCompat.getColor(owner.getContext(), R.color.blue_alpha));
         owner.selectedNames.add(item.conversationName);
         Log.d("TAG:::", "------1-----: " + owner.selectedNames);
      } else {
         holder.check.setImageResource(R.drawable.ic_uncheck);
         holder.itemView.getBackground().setTint(ContextCompat.getColor(owner.getContext(), R.color.white));
         owner.selectedNames.remove(item.conversationName);
         Log.d("TAG:::", "------2-----: " + owner.selectedNames);
      }

      // The count is sent only if onConversationSelectionCount has been registered; otherwise the change goes
      // unreported.
      Function1<Integer, Unit> onConversationSelectionCount = AppData.onConversationSelectionCount;
      if (onConversationSelectionCount != null) {
         onConversationSelectionCount.invoke(owner.selectedNames.size());
      }

   }

   public SelectToggleListener(ConversationHistoryAdapter owner, ConversationHistoryTable item, ConversationHistoryAdapter.ConversationViewHolder holder) {
      this.owner = owner;
      this.item = item;
      this.holder = holder;
   }

}
