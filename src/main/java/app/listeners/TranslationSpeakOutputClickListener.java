/*
 * Speaks the output side of the screen's current TranslationEntry in that entry's own outputCode.
 * If speakText gives back null, or there is no entry, it makes a second speakText call with a
 * fixed placeholder sentence in the language of AppData.selectedTo. The return value of the first
 * call alone decides whether that fallback runs.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.garmedor.translator.activity.TranslationScreen;
import com.garmedor.translator.models.AllLanguage;

import app.config.AppData;
import app.lang.model.TranslationEntry;
import app.translator.viewmodel.TranslationViewModel;

/**
 * Speaks the current translation, or a placeholder sentence when there is none.
 */
public final class TranslationSpeakOutputClickListener implements View.OnClickListener {
    public final TranslationScreen screen;

    public TranslationSpeakOutputClickListener(TranslationScreen translationScreen) {
        this.screen = translationScreen;
    }

    @Override
    public final void onClick(View view) {
        TranslationScreen translationScreen = this.screen;
        TranslationEntry translationEntry = translationScreen.translation;
        // Stays null when there is no entry or speakText returns null; both cases speak the
        // placeholder.
        String spoken = null;
        if (translationEntry != null) {
            TranslationViewModel viewModel = translationScreen.getViewModel();
            TextToSpeech textToSpeech = translationScreen.tts;
            // Example: an entry with outputText "Bonjour" and outputCode "fr" is spoken with "fr";
            // if this returns null, the placeholder follows right after.
            spoken = viewModel.speakText(translationScreen, textToSpeech, translationEntry.outputText, translationEntry.outputCode);
        }
        if (spoken == null) {
            TranslationViewModel viewModel2 = translationScreen.getViewModel();
            TextToSpeech textToSpeech2 = translationScreen.tts;
            // en-US is used when no target language is selected or its code is null.
            String code = "en-US";
            // Read at click time, so the current target language voices the placeholder even when
            // an entry exists with a different code.
            AllLanguage selectedTo = AppData.selectedTo;
            if (selectedTo != null) {
                String languageCode = selectedTo.getCode();
                if (languageCode != null) {
                    code = languageCode;
                }
            }
            // The result of this second call is not checked.
            viewModel2.speakText(translationScreen, textToSpeech2, "Translation result appear here", code);
        }
    }
}
