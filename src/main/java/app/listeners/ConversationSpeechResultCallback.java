/*
 * Takes Conversation's speech recognizer result and launches a translation coroutine in the
 * LanguageViewModel's scope. The top recognized phrase is the input. isFirstSpeaker picks the
 * direction: fromLanguage to toLanguage for the first speaker, the reverse otherwise. The chosen
 * languages travel in Ref.ObjectRef holders to a TranslateResultCallback, which gets the
 * coroutine's outcome. Nothing is launched if the result is not OK, has no results extra, the
 * phrase is empty, or either language is unset.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import app.translator.viewmodel.LanguageViewModel;
import app.translator.viewmodel.ConversationTranslateCoroutine;

import com.garmedor.translator.activity.Conversation;
import com.garmedor.translator.models.AllLanguage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Objects;

public final class ConversationSpeechResultCallback implements ActivityResultCallback {
    public final Conversation conversation;

    public ConversationSpeechResultCallback(
             Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public final void onActivityResult( Object obj) {
        Conversation conversation = this.conversation;
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(conversation, "this$0");
        // A cancelled or failed recognition is ignored.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            // Results come from the standard RecognizerIntent.EXTRA_RESULTS key; a missing Intent
            // or extra gives null and stops here.
            ArrayList<String> stringArrayListExtra = intent == null ? null : intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            if (stringArrayListExtra != null) {
                // Only index 0 is used, which the recognizer fills with its best match.
                String str = stringArrayListExtra.get(0);
                Intrinsics.checkNotNullExpressionValue(str, "inputWord");
                if (str.length() > 0) {
                    AllLanguage allLanguage = conversation.toLanguage;
                    if (allLanguage != null) {
                        AllLanguage allLanguage2 = conversation.fromLanguage;
                        if (allLanguage2 != null) {
                            // Example: with fromLanguage English and toLanguage French, the first
                            // speaker translates English to French; for the other speaker, the
                            // swap below makes it French to English.
                            Ref.ObjectRef inputLanguage = new Ref.ObjectRef<>();
                            inputLanguage.element = allLanguage2;
                            Ref.ObjectRef outputLanguage = new Ref.ObjectRef<>();
                            outputLanguage.element = allLanguage;
                            // The other speaker talks: translate the opposite way
                            if (!conversation.isFirstSpeaker) {
                                outputLanguage.element = allLanguage2;
                                inputLanguage.element = allLanguage;
                            }

                            LanguageViewModel viewModel = conversation.getViewModel();
                            String inputCode = ((AllLanguage) inputLanguage.element).getCode();
                            String outputCode = ((AllLanguage) outputLanguage.element).getCode();
                            TranslateResultCallback callback = new TranslateResultCallback(conversation, str, inputLanguage, outputLanguage);
                            // Each check below throws if the ViewModel, phrase, either code or
                            // callback is null, before any coroutine starts.
                            Objects.requireNonNull(viewModel);
                            Intrinsics.checkNotNullParameter(str, "input");
                            Intrinsics.checkNotNullParameter(inputCode, "inputCode");
                            Intrinsics.checkNotNullParameter(outputCode, "outputCode");
                            Intrinsics.checkNotNullParameter(callback, "result");
                            // The coroutine starts right away with the default start mode and
                            // ignores its scope argument. It runs in viewModelScope, so it is
                            // cancelled when the ViewModel is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ConversationTranslateCoroutine(str, inputCode, outputCode, callback).invoke(continuation));
                        }
                    }
                }
            }
        }
    }
}
