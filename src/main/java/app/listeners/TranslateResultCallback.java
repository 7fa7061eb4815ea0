/*
 * Receives a translation result string for the conversation screen. Two fixed error strings are
 * shown as a short toast and handling stops there. Any other string becomes a ConversationEntry,
 * which is added to the visible list when showResults is set and saved through a coroutine in the
 * view model scope either way.
 */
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

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TranslateResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Conversation conversation;
    public final String inputText;
    /**
     * Ref.ObjectRef holders, so the language codes are read from element when the result arrives,
     * not when the callback is built.
     */
    public final Ref.ObjectRef<AllLanguage> fromLanguage;
    public final Ref.ObjectRef<AllLanguage> toLanguage;

    public TranslateResultCallback(Conversation conversation, String inputText, Ref.ObjectRef<AllLanguage> fromLanguage, Ref.ObjectRef<AllLanguage> toLanguage) {
        super(1);
        this.conversation = conversation;
        this.inputText = inputText;
        this.fromLanguage = fromLanguage;
        this.toLanguage = toLanguage;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // Matching is exact; for example "Fail to Translate" shows a toast and nothing is saved,
        // while "fail to translate" would be stored as a translation.
        if (kotlin.jvm.internal.Intrinsics.areEqual(str, "Fail to Translate") || kotlin.jvm.internal.Intrinsics.areEqual(str, "Connect to internet and try again")) {
            Activity activity = this.conversation;
            Toast.makeText(activity.getApplicationContext(), str, Toast.LENGTH_SHORT).show();
            return kotlin.Unit.INSTANCE;
        }
        // Id 0 is passed for a new entry, and the speaker is read from the conversation when the
        // result arrives.
        ConversationEntry conversationEntry = new ConversationEntry(0, this.inputText, this.fromLanguage.element.getCode(), str, this.toLanguage.element.getCode(), this.conversation.speaker);
        Conversation conversation = this.conversation;
        if (conversation.showResults) {
            conversation.conversationList.add(conversationEntry);
            this.conversation.refreshList();
        }
        LanguageViewModel viewModel = this.conversation.getViewModel();
        Context applicationContext = this.conversation.getApplicationContext();
        Objects.requireNonNull(viewModel);
        // Runs whether or not showResults is set; the insert belongs to the view model scope, so
        // clearing that view model cancels it if it is still running.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InsertConversation(applicationContext, conversationEntry).invoke(continuation));
        return kotlin.Unit.INSTANCE;
    }
}
