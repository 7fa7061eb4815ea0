/*
 * One-argument function that receives a LiveData and starts observing it with a
 * ConversationListObserver, using the Conversation as lifecycle owner. Updates therefore follow
 * the activity's lifecycle; the function returns Unit.
 */
package app.listeners;

import androidx.lifecycle.LiveData;

import com.garmedor.translator.activity.Conversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConversationLiveDataObserver extends Lambda implements Function1 {
    public final Conversation conversation;

    public ConversationLiveDataObserver(
             Conversation conversation) {
        super(1);
        this.conversation = conversation;
    }

    @Override
    public final Object invoke( Object it) {
        LiveData liveData = (LiveData) it;
        Intrinsics.checkNotNullParameter(liveData, "it");
        Conversation conversation = this.conversation;
        // The same Conversation is both the LifecycleOwner and the object the new observer
        // updates.
        liveData.observe(conversation, new ConversationListObserver(conversation));
        return Unit.INSTANCE;
    }
}
