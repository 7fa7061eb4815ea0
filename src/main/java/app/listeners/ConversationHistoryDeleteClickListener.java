/*
 * Handles the delete button on the conversation history screen by reading the activity's current
 * adapter. In selection mode it confirms deleting the selected names through
 * DeleteSelectedConversationListener; otherwise it confirms clearing everything through
 * ClearConversationListener. Both dialogs share the Delete title, the yes/no labels,
 * DismissClickListener for No, and the same button styling applied after show.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.adapter.ConversationHistoryAdapter;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.ConversationHistory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delete button on the conversation history. In selection mode it asks to delete the chosen items;
 * otherwise it asks to clear everything.
 */
public final class ConversationHistoryDeleteClickListener implements View.OnClickListener {
    /**
     * The activity whose adapter field is read on every click, so the listener always sees the
     * current adapter, including null.
     */
    public final ConversationHistory conversationHistory;

    public ConversationHistoryDeleteClickListener(ConversationHistory conversationHistory) {
        this.conversationHistory = conversationHistory;
    }

    @Override
    public final void onClick(View view) {
        ConversationHistory conversationHistory = this.conversationHistory;
        Intrinsics.checkNotNullParameter(conversationHistory, "this$0");
        // Read fresh on each click, because ConversationHistoryListObserver replaces this field or
        // sets it to null as the history list changes.
        ConversationHistoryAdapter conversationHistoryAdapter = conversationHistory.adapter;
        // With no adapter yet, there is no list to act on, so the click is ignored.
        if (conversationHistoryAdapter == null) {
            return;
        }
        if (conversationHistoryAdapter.selectionMode) {
            // An empty selection never opens the dialog; the user gets a short toast instead.
            if (conversationHistoryAdapter.selectedNames.isEmpty()) {
                Toast.makeText(conversationHistory, "select at least 1", Toast.LENGTH_SHORT).show();
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(conversationHistory);
            builder.setTitle("Delete");
            builder.setMessage("Are you sure you want to Clear these items?");
            // Deletion runs only from the Yes button; the No button just dismisses.
            builder.setPositiveButton(R.string.yes, new DeleteSelectedConversationListener(conversationHistory, conversationHistoryAdapter));
            builder.setNegativeButton(R.string.no, DismissClickListener.INSTANCE);
            AlertDialog create = builder.create();
            Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
            // getButton returns the dialog's buttons only once show has built the view, which is
            // why the colour and caps changes come after this call.
            create.show();
            // -1 and -2 match DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
            create.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(conversationHistory, R.color.dialog_button_yes_color));
            create.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(conversationHistory, R.color.dialog_button_no_color));
            // setAllCaps(false) shows the yes/no labels exactly as written in the resources,
            // instead of upper-cased by the button style.
            create.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
            create.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
            return;
        }
        // Outside selection mode, the user confirms clearing the whole history.
        AlertDialog.Builder builder = new AlertDialog.Builder(conversationHistory);
        builder.setTitle("Delete");
        builder.setMessage("Are you sure you want to Clear all \nhistory?");
        // ClearConversationListener gets only the activity and not the adapter, so clearing does
        // not depend on any selection.
        builder.setPositiveButton(R.string.yes, new ClearConversationListener(conversationHistory));
        builder.setNegativeButton(R.string.no, DismissClickListener.INSTANCE);
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
        create.show();
        // Same styling as the selection branch; the two copies must be changed together to keep
        // both dialogs alike.
        create.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(conversationHistory, R.color.dialog_button_yes_color));
        create.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(conversationHistory, R.color.dialog_button_no_color));
        create.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
        create.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
    }
}
