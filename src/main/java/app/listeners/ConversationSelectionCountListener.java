/*
 * One-argument Kotlin callback that writes the current selection count into the
 * ConversationHistory header title.
 */
package app.listeners;

import app.ui.binding.ConversationHistoryBinding;
import com.garmedor.translator.activity.ConversationHistory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConversationSelectionCountListener extends Lambda implements Function1 {
   public final ConversationHistory conversationHistory;

   public ConversationSelectionCountListener(ConversationHistory conversationHistory) {
      super(1);
      this.conversationHistory = conversationHistory;
   }

   @Override
   public Object invoke(Object value) {
      // The argument arrives as Object and is read through Number, so any boxed numeric type
      // works; for example, 3 produces the title "3 Selected".
      int count = ((Number)value).intValue();
      ConversationHistory activity = this.conversationHistory;
      ConversationHistoryBinding binding = activity.binding;
      // Without a binding the title cannot be set, so the uninitialized-property exception for
      // binding is thrown.
      if(binding != null) {
         binding.header.title.setText(count + " Selected");
         return Unit.INSTANCE;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
