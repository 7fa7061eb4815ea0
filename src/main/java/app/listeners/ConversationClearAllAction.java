/*
 * Kotlin callback holding a ConversationHistory screen and an open dialog. When invoked, it shows
 * the toast, then dismisses the dialog, then reloads the history, in that order. It returns Unit.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.garmedor.translator.activity.ConversationHistory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Zero-argument callback that shows a success toast, dismisses the dialog and reloads the
 * conversation history.
 */
public final class ConversationClearAllAction extends Lambda implements Function0 {
    public final ConversationHistory history;
    public final DialogInterface dialog;

    public ConversationClearAllAction(ConversationHistory history, DialogInterface dialog) {
        // Passes arity 0 to Lambda, matching Function0's zero-argument invoke.
        super(0);
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        ConversationHistory conversationHistory = this.history;
        // A null history throws NullPointerException before any toast is shown.
        Objects.requireNonNull(conversationHistory);
        Toast.makeText(conversationHistory, "Successfully Delete", Toast.LENGTH_SHORT).show();
        // The dialog is closed before the reload, so the refreshed list is not shown behind it.
        this.dialog.dismiss();
        this.history.reload();
        // Function0 must return an object, so Unit is returned to stand for "no result".
        return kotlin.Unit.INSTANCE;
    }
}
