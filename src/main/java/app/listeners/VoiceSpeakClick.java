/*
 * Speaks the output text of the translation shown on the voice details screen by passing that
 * text, its output language code and the screen's TextToSpeech engine to the view model's
 * speakText.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.lang.model.TranslationEntry;
import app.translator.viewmodel.TranslationViewModel;
import com.garmedor.translator.activity.VoiceScreenDetails;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceSpeakClick implements View.OnClickListener {
    public final VoiceScreenDetails screen;

    public VoiceSpeakClick(VoiceScreenDetails screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View it) {
        VoiceScreenDetails voiceScreenDetails = this.screen;
        Intrinsics.checkNotNullParameter(voiceScreenDetails, "this$0");
        TranslationEntry translationEntry = voiceScreenDetails.translation;
        // With no translation loaded, the click does nothing, and tts is checked only once a
        // translation exists.
        if (translationEntry != null) {
            TranslationViewModel viewModel = voiceScreenDetails.getViewModel();

            TextToSpeech textToSpeech = voiceScreenDetails.tts;
            if (textToSpeech != null) {
                viewModel.speakText(voiceScreenDetails, textToSpeech, translationEntry.outputText, translationEntry.outputCode);
            } else {
                // An unset tts throws UninitializedPropertyAccessException instead of being
                // skipped, so the throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("tts");
                throw null;
            }
        }
    }
}
