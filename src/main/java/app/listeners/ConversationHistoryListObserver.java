/*
 * Observes the conversation history list and switches the ConversationHistory screen between its
 * filled and empty states. A non-empty emission builds a fresh ConversationHistoryAdapter over the
 * list and sets it on a vertical LinearLayoutManager. An empty emission shows the title, hides the
 * list and the header controls, and sets the activity's adapter field to null. Other listeners,
 * such as the delete and select-all handlers, read that field, so each emission decides what they
 * act on.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garmedor.translator.activity.ConversationHistory;

import app.adapter.ConversationHistoryAdapter;
import app.ui.binding.ConversationHistoryBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Updates the conversations list
public final class ConversationHistoryListObserver implements Observer {

    /**
     * The activity whose binding views and adapter field this observer writes on each emission.
     */
    public final ConversationHistory history;

    public ConversationHistoryListObserver(ConversationHistory history) {
        this.history = history;
    }

    @Override
    public final void onChanged(Object obj) {
        ConversationHistory history = this.history;
        // The emission must be a non-null List: null fails at isEmpty below, and a list that is
        // not an ArrayList fails at the cast further down.
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(history, "history");
        // A non-empty list builds a new adapter on each emission and shows the list, the options
        // button and the select-all button.
        if (!it.isEmpty()) {
            ConversationHistoryBinding b = history.binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A new vertical, non-reversed layout manager is attached on every non-empty emission,
            // replacing the previous one.
            b.list.setLayoutManager(new LinearLayoutManager(history, LinearLayoutManager.VERTICAL, false));
            // The cast needs an ArrayList. The new adapter replaces any previous one, which drops
            // its selection mode and selected names.
            history.adapter = new ConversationHistoryAdapter((ArrayList) it);
            ConversationHistoryBinding b2 = history.binding;
            if (b2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The list receives the adapter just stored in the field, so the activity and the list
            // share one instance.
            b2.list.setAdapter(history.adapter);
            ConversationHistoryBinding b3 = history.binding;
            if (b3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // In the filled state the title is GONE and the list VISIBLE; the empty branch below
            // sets the exact opposite.
            b3.title.setVisibility(View.GONE);
            ConversationHistoryBinding b4 = history.binding;
            if (b4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            b4.list.setVisibility(View.VISIBLE);
            ConversationHistoryBinding b5 = history.binding;
            if (b5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The header's cross and selection controls are offered only while there are items to
            // act on.
            b5.header.cross.setVisibility(View.VISIBLE);
            ConversationHistoryBinding b6 = history.binding;
            if (b6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            b6.header.selection.setVisibility(View.VISIBLE);
            // Returns here so the empty-list handling below runs only for an empty list.
            return;
        }
        ConversationHistoryBinding b7 = history.binding;
        if (b7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Empty state: the title is shown, and the list and both header controls are removed from
        // the layout.
        b7.title.setVisibility(View.VISIBLE);
        ConversationHistoryBinding b8 = history.binding;
        if (b8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b8.list.setVisibility(View.GONE);
        ConversationHistoryBinding b9 = history.binding;
        if (b9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b9.header.cross.setVisibility(View.GONE);
        ConversationHistoryBinding b10 = history.binding;
        if (b10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b10.header.selection.setVisibility(View.GONE);
        // A null adapter makes SelectAllClick do nothing while the list is empty.
        history.adapter = null;
    }
}
