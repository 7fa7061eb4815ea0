package app.listeners;

import androidx.activity.ComponentActivity;

import com.garmedor.translator.activity.Conversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConversationFinishAction extends Lambda implements Function0 {
    public final Conversation conversation;

    public ConversationFinishAction(
            Conversation conversation) {
        super(0);
        this.conversation = conversation;
    }

    @Override 
    public Object invoke() {
        ComponentActivity activity = this.conversation;
        // This is the same call ConversationDismissRunnable makes when no ad is available; the lambda
        // always returns Unit.
        activity.getOnBackPressedDispatcher().onBackPressed();

        return Unit.INSTANCE;
    }
}
