/*
 * A one-argument function that takes a LiveData of conversations and observes it, using the
 * ConversationHistory activity both as lifecycle owner and as the target of a new
 * ConversationHistoryListObserver. It returns Unit.
 */
package app.listeners;

import androidx.lifecycle.LiveData;

import com.garmedor.translator.activity.ConversationHistory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConversationObserverBinder extends Lambda implements Function1 {
    public final ConversationHistory history;

    public ConversationObserverBinder(ConversationHistory history) {
        super(1);
        this.history = history;
    }

    @Override
    public Object invoke(Object obj) {
        LiveData conversations = (LiveData) obj;
        Intrinsics.checkNotNullParameter(conversations, "it");
        ConversationHistory conversationHistory = this.history;
        // With the activity as owner, LiveData only delivers updates while the activity is active
        // and drops the observer once it is destroyed.
        conversations.observe(conversationHistory, new ConversationHistoryListObserver(conversationHistory));
        return kotlin.Unit.INSTANCE;
    }
}
