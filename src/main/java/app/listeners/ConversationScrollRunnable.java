package app.listeners;

import android.view.View;
import com.garmedor.translator.activity.Conversation;

import app.ui.binding.ConversationBinding;

/**
 * Passes FOCUS_DOWN to the sheet's chat.scroll; as a Runnable it can run on a later frame.
 */
public final class ConversationScrollRunnable implements Runnable {
    public final Conversation conversation;

    public ConversationScrollRunnable(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public final void run() {
        Conversation conversation = this.conversation;
        ConversationBinding conversationBinding = conversation.binding;
        conversationBinding.chat.scroll.fullScroll(View.FOCUS_DOWN);
    }
}
