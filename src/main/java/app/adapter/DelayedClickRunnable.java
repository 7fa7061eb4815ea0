/*
 * Taps the left or right speak control of a conversation row in code, choosing by the entry's left
 * flag. callOnClick runs the view's attached click listener directly, so the outcome depends on
 * that listener.
 */
package app.adapter;

import app.lang.model.ConversationEntry;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedClickRunnable implements Runnable {
    public final ConversationEntry item;

    public final ConversationAdapter.ConversationHolder holder;

    public DelayedClickRunnable(ConversationEntry item, ConversationAdapter.ConversationHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void run() {
        ConversationEntry item = this.item;
        ConversationAdapter.ConversationHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        if (item.left) {
            holder.leftSpeak.callOnClick();
        } else {
            holder.rightSpeak.callOnClick();
        }
    }
}
