package app.listeners;

import com.garmedor.translator.activity.Conversation;

import app.ui.binding.ConversationBinding;

/**
 * Passes FOCUS_DOWN to the sheet's scrollView.l; as a Runnable it can run on a later frame.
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
        // 130 = View.FOCUS_DOWN
        conversationBinding.chat.scroll.fullScroll(130);
    }
}
