/*
 * Speak-button handler for the TranslationScreen: asks the view model to speak the input text with
 * the screen's TextToSpeech in the selected source language. With text present it speaks only when
 * AppData has a source language; otherwise the click does nothing. With an empty field it speaks a
 * fixed prompt instead, falling back to en-US when no source language or code is set. Both binding
 * and tts must be set first, or UninitializedPropertyAccessException is thrown.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.config.AppData;
import app.translator.viewmodel.TranslationViewModel;
import app.ui.binding.TranslationScreenBinding;
import com.garmedor.translator.activity.TranslationScreen;
import com.garmedor.translator.models.AllLanguage;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationSpeakClickListener implements View.OnClickListener {
    public final TranslationScreen translationScreen;  // Reference to the TranslationScreen activity

    public TranslationSpeakClickListener(TranslationScreen translationScreen) {
        this.translationScreen = translationScreen;
    }

    @Override
    public final void onClick(View view) {
        TranslationScreen screen = this.translationScreen;

            Intrinsics.checkNotNullParameter(screen, "this$0");
            TranslationScreenBinding binding = screen.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                CharSequence inputText = binding.input.getText();
                Intrinsics.checkNotNullExpressionValue(inputText, "binding.input.text");
                boolean hasInput = false;
                // Only the length is checked, so whitespace-only input counts as text and is
                // passed to speech as is.
                if (inputText.length() > 0) {
                    hasInput = true;
                }

                TranslationViewModel viewModel;
                if (hasInput) {
                    AllLanguage fromLanguage = AppData.selectedFrom;
                    // AppData.selectedFrom is shared static state read at click time. With text
                    // but no selected source language, neither branch speaks.
                    if (fromLanguage != null) {
                        viewModel = screen.getViewModel();
                        TextToSpeech tts = screen.tts;
                        if (tts == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tts");
                            throw null;
                        }

                        binding = screen.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // The language code goes straight through here, with no en-US fallback
                        // like the empty-input branch has; the text is read again from the field
                        // at this moment.
                        viewModel.speakText(screen, tts, binding.input.getText().toString(), fromLanguage.getCode());
                    }
                } else {
                    viewModel = screen.getViewModel();
                    TextToSpeech tts = screen.tts;
                    if (tts == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tts");
                        throw null;
                    }

                    AllLanguage fromLanguage = AppData.selectedFrom;
                    String code;
                    // The assignment inside the condition sets code when the language has one. For
                    // example, selectedFrom null gives "en-US", a language whose getCode() is null
                    // gives "en-US", and otherwise its own code is used.
                    if (fromLanguage == null || (code = fromLanguage.getCode()) == null) {
                        code = "en-US";
                    }

                    // The prompt is spoken in the chosen code, so a non-English source language
                    // reads this English phrase with that language's voice settings.
                    viewModel.speakText(screen, tts, "Input and Translate", code);
                }

            }
        }

}
