/*
 * Scrolls the chat scroll view of the given Conversation to its bottom each time it is run as a
 * Runnable.
 */
package app.listeners;

import android.view.View;
import com.garmedor.translator.activity.Conversation;

import app.ui.binding.ConversationBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationDelayedTask implements Runnable {
    public final Conversation conversation;

    public ConversationDelayedTask(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public final void run() {
        Conversation conversation = this.conversation;
        Intrinsics.checkNotNullParameter(conversation, "this$0");
        ConversationBinding binding = conversation.binding;
        if (binding != null) {
            // FOCUS_DOWN scrolls to the end of the content, so the lowest entry comes into view;
            // the binding must already be set, or run throws an uninitialized-property exception.
            binding.chat.scroll.fullScroll(View.FOCUS_DOWN);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
