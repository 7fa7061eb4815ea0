package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.garmedor.translator.activity.Conversation;
import com.garmedor.translator.models.AllLanguage;

import app.lang.model.ConversationEntry;
import app.translator.viewmodel.InsertConversation;
import app.translator.viewmodel.LanguageViewModel;

import java.util.Objects;

/**
 * Handles one translated result for the conversation: shows error messages, otherwise lists and
 * stores a new entry.
 */
public final class TranslateResultCallback extends h.n.b.e_2 implements h.n.a.l_2 {
    public final Conversation conversation;
    public final String inputText;
    public final h.n.b.f_2<AllLanguage> fromLanguage;
    public final h.n.b.f_2<AllLanguage> toLanguage;

    public TranslateResultCallback(Conversation conversation, String inputText, h.n.b.f_2<AllLanguage> fromLanguage, h.n.b.f_2<AllLanguage> toLanguage) {
        super(1);
        this.conversation = conversation;
        this.inputText = inputText;
        this.fromLanguage = fromLanguage;
        this.toLanguage = toLanguage;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // For these two messages the text is only toasted; nothing is listed or inserted.
        if (h.n.b.d_2.a(str, "Fail to Translate") || h.n.b.d_2.a(str, "There seems to be a network issue !")) {
            Activity activity = this.conversation;
            Toast.makeText(activity.getApplicationContext(), str, 0).show();
            return h.j_2.a;
        }
        // Both languages' n must be non-null here, since getCode() is called on each.
        ConversationEntry conversationEntry = new ConversationEntry(0, this.inputText, this.fromLanguage.n.getCode(), str, this.toLanguage.n.getCode(), this.conversation.speaker);
        Conversation conversation = this.conversation;
        // showResults affects only the on-screen list; the entry goes to InsertConversation either
        // way.
        if (conversation.showResults) {
            conversation.conversationList.add(conversationEntry);
            this.conversation.refreshList();
        }
        LanguageViewModel viewModel = this.conversation.getViewModel();
        Context applicationContext = this.conversation.getApplicationContext();
        // A null view model throws here, after the list may already be updated.
        Objects.requireNonNull(viewModel);
        e.d.b.c.a.b0(d.k.b.f_2.H(viewModel), null, null, new InsertConversation(applicationContext, conversationEntry, null), 3, null);
        return h.j_2.a;
    }
}
