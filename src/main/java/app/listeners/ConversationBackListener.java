package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.ConversationHistory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Back control on the conversation history screen. It goes through onBackPressed, so any override
 * there still applies.
 */
public final class ConversationBackListener implements View.OnClickListener {
    public final ConversationHistory conversationHistory;

    public ConversationBackListener(ConversationHistory conversationHistory2) {
        this.conversationHistory = conversationHistory2;
    }

    @Override
    public final void onClick(View view) {
        ConversationHistory conversationHistory2 = this.conversationHistory;
        Intrinsics.checkNotNullParameter(conversationHistory2, "this$0");
        conversationHistory2.onBackPressed();
    }
}
