package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import app.adapter.ConversationHistoryAdapter;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.ConversationHistory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delete button on the conversation history. In selection mode it asks to delete the chosen items;
 * otherwise it asks to clear everything.
 */
public final class ClearHistoryClickListener implements View.OnClickListener {
    public final ConversationHistory conversationHistory;

    public ClearHistoryClickListener(ConversationHistory conversationHistory) {
        this.conversationHistory = conversationHistory;
    }

    @Override
    public final void onClick(View view) {
        ConversationHistory conversationHistory = this.conversationHistory;
        int flag = ConversationHistory.FLAG;
        Intrinsics.e(conversationHistory, "this$0");
        ConversationHistoryAdapter conversationHistoryAdapter = conversationHistory.adapter;
        // With no adapter yet, there is no list to act on, so the click is ignored.
        if (conversationHistoryAdapter == null) {
            return;
        }
        if (conversationHistoryAdapter.selectionMode) {
            // An empty selection never opens the dialog; the user gets a short toast instead.
            if (conversationHistoryAdapter.selectedLanguages.isEmpty()) {
                Toast.makeText(conversationHistory, "select at least 1", Toast.LENGTH_SHORT).show();
                return;
            }
            d.b.c.g_2.a builder = new d.b.c.g_2.a(conversationHistory);
            AlertController.b params = builder.a;
            params.d = "Delete";
            params.f = "Are you sure you want to Clear these items?";
            // Deletion runs only from the Yes button; the No button just dismisses.
            builder.c(R.string.yes, new DeleteSelectedConversationListener(conversationHistory, conversationHistoryAdapter));
            builder.b(R.string.no, DismissDialogListenerA.instance);
            d.b.c.g_2 create = builder.a();
            Intrinsics.d(create, "builder.create()");
            create.show();
            // -1 and -2 match DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
            create.c(-1).setTextColor(d.k.c.a.b(conversationHistory, R.color.dialog_button_yes_color));
            create.c(-2).setTextColor(d.k.c.a.b(conversationHistory, R.color.dialog_button_no_color));
            create.c(-1).setAllCaps(false);
            create.c(-2).setAllCaps(false);
            return;
        }
        // Outside selection mode, the user confirms clearing the whole history.
        d.b.c.g_2.a builder = new d.b.c.g_2.a(conversationHistory);
        AlertController.b params = builder.a;
        params.d = "Delete";
        params.f = "Are you sure you want to Clear all \nhistory?";
        builder.c(R.string.yes, new ClearConversationListener(conversationHistory));
        builder.b(R.string.no, DismissDialogListenerB.instance);
        d.b.c.g_2 create = builder.a();
        Intrinsics.d(create, "builder.create()");
        create.show();
        create.c(-1).setTextColor(d.k.c.a.b(conversationHistory, R.color.dialog_button_yes_color));
        create.c(-2).setTextColor(d.k.c.a.b(conversationHistory, R.color.dialog_button_no_color));
        create.c(-1).setAllCaps(false);
        create.c(-2).setAllCaps(false);
    }
}
