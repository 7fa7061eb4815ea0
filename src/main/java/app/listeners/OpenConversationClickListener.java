/*
 * A click listener that opens the Conversation screen from MainActivity with an explicit intent
 * that carries no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garmedor.translator.activity.Conversation;
import com.garmedor.translator.activity.MainActivity;

public final class OpenConversationClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public OpenConversationClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        // The activity itself serves as the Context, so no NEW_TASK flag is needed to start the
        // screen.
        mainActivity.startActivity(new Intent(mainActivity, Conversation.class));
    }
}
