/*
 * Click handler that sends a back press to the conversation history screen, so a tap on the bound
 * view acts like the back action. The clicked view itself is not read.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.ConversationHistory;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationBackListener implements View.OnClickListener {
    public final ConversationHistory conversationHistory;

    public ConversationBackListener(ConversationHistory conversationHistory) {
        this.conversationHistory = conversationHistory;
    }

    @Override
    public final void onClick(View view) {
        ConversationHistory conversationHistory = this.conversationHistory;
        Intrinsics.checkNotNullParameter(conversationHistory, "this$0");
        conversationHistory.onBackPressed();
    }
}
