/*
 * Speaks the source text of the translation on VoiceScreenDetails. On a tap, it passes
 * translation.inputText, inputCode and the screen's TextToSpeech engine to the
 * TranslationViewModel's speakText. A tap does nothing while translation is null.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.lang.model.TranslationEntry;
import app.translator.viewmodel.TranslationViewModel;

import com.garmedor.translator.activity.VoiceScreenDetails;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceDetailsSpeakListener implements View.OnClickListener {

    public final VoiceScreenDetails details;

    public VoiceDetailsSpeakListener(
             VoiceScreenDetails voiceScreenDetails) {
        this.details = voiceScreenDetails;
    }

    @Override
    public final void onClick(
             View view) {
        VoiceScreenDetails voiceScreenDetails = this.details;
        Intrinsics.checkNotNullParameter(voiceScreenDetails, "this$0");
        TranslationEntry translationEntry = voiceScreenDetails.translation;
        if (translationEntry != null) {
            TranslationViewModel viewModel = voiceScreenDetails.getViewModel();
            // Once a translation exists, tts must be initialized, or the tap throws
            // UninitializedPropertyAccessException.
            TextToSpeech textToSpeech = voiceScreenDetails.tts;
            if (textToSpeech == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tts");
                throw null;
            }

            // The input side is spoken, not outputText, and inputCode selects the speech language.
            viewModel.speakText(voiceScreenDetails, textToSpeech, translationEntry.inputText, translationEntry.inputCode);
        }

    }

}
