/*
 * Makes a tap on the conversation screen's back view act like the back key by calling the
 * activity's onBackPressed directly, not through the dispatcher.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.Conversation;

public final class ConversationBackClickListener implements View.OnClickListener {
    public final Conversation conversation;

    public ConversationBackClickListener(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public final void onClick(View view) {
        Conversation conversation = this.conversation;
        conversation.onBackPressed();
    }
}
