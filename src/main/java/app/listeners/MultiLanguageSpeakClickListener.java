/*
 * Handles the speak button on the multi-language input screen. It first clears the screen's
 * speakPending flag, then reads the input field and passes either that text with the source
 * language code, or a fixed prompt, to the view model's speakText along with the screen's
 * TextToSpeech. The language comes from the static AppData.selectedFrom, read at the moment of the
 * click.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.config.AppData;
import app.translator.viewmodel.TranslationViewModel;
import app.ui.binding.MultiLanguageScreenBinding;
import com.garmedor.translator.activity.MultiLanguageScreen;
import com.garmedor.translator.models.AllLanguage;
import kotlin.jvm.internal.Intrinsics;

/**
 * Speaks the input text in the selected source language, or a fixed prompt when the input is
 * empty.
 */
public final class MultiLanguageSpeakClickListener implements View.OnClickListener {
    /**
     * The screen whose binding, tts, speakPending flag and view model this click reads and writes.
     */
    public final MultiLanguageScreen screen;

    public MultiLanguageSpeakClickListener(MultiLanguageScreen multiLanguageScreen) {
        this.screen = multiLanguageScreen;
    }

    @Override
    public final void onClick(View view) {
        MultiLanguageScreen multiLanguageScreen = this.screen;
        Intrinsics.checkNotNullParameter(multiLanguageScreen, "this$0");
        // Cleared on every click, including paths that end up speaking nothing.
        multiLanguageScreen.speakPending = false;
        MultiLanguageScreenBinding multiLanguageScreenBinding = multiLanguageScreen.binding;
        // A null binding skips straight to the throw at the end, after speakPending has already
        // been cleared.
        if (multiLanguageScreenBinding != null) {
            CharSequence text = multiLanguageScreenBinding.input.getText();
            Intrinsics.checkNotNullExpressionValue(text, "binding.input.text");
            // Non-empty input needs a selected source language; without one, the click returns
            // silently.
            if (text.length() > 0) {
                // Read at click time rather than at construction, so a language chosen after the
                // listener was attached is still used.
                AllLanguage allLanguage = AppData.selectedFrom;
                if (allLanguage != null) {
                    TranslationViewModel viewModel = multiLanguageScreen.getViewModel();
                    TextToSpeech textToSpeech = multiLanguageScreen.tts;
                    if (textToSpeech == null) {
                        // tts and binding must both be set before the first click, or
                        // UninitializedPropertyAccessException is thrown.
                        Intrinsics.throwUninitializedPropertyAccessException("tts");
                        throw null;
                    }
                    MultiLanguageScreenBinding multiLanguageScreenBinding2 = multiLanguageScreen.binding;
                    if (multiLanguageScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Example: input "hola" with a selected source code of "es" calls
                    // speakText(screen, tts, "hola", "es") and returns.
                    viewModel.speakText(multiLanguageScreen, textToSpeech, multiLanguageScreenBinding2.input.getText().toString(), allLanguage.getCode());
                    return;
                }
                return;
            }
            // Only empty input reaches here. Unlike the non-empty path, a missing source language
            // does not stop speech here.
            TranslationViewModel viewModel = multiLanguageScreen.getViewModel();
            MultiLanguageScreen multiLanguageScreen2 = multiLanguageScreen;
            TextToSpeech textToSpeech = multiLanguageScreen.tts;
            if (textToSpeech != null) {
                AllLanguage allLanguage2 = AppData.selectedFrom;
                String code;
                // For empty input, "en-US" is used when no source language or code is set, so the
                // prompt is always spoken.
                if (allLanguage2 == null || (code = allLanguage2.getCode()) == null) {
                    code = "en-US";
                }
                viewModel.speakText(multiLanguageScreen2, textToSpeech, "Input and Translate", code);
                return;
            }
            // Reached only on the empty-input path when tts is null.
            Intrinsics.throwUninitializedPropertyAccessException("tts");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
