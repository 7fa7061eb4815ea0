package app.listeners;

import com.garmedor.translator.activity.Conversation;

import app.ui.binding.CoordinatorBinding;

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
        CoordinatorBinding coordinatorBinding = conversation.binding;
        // 130 = View.FOCUS_DOWN
        coordinatorBinding.sheet.scrollView.fullScroll(130);
    }
}
