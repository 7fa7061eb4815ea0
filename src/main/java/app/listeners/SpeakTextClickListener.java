/*
 * Speaks the main screen's input through the view model's speakText, using the activity's
 * TextToSpeech. If text is typed and a source language is chosen, it reads that text with the
 * source language's code. If text is typed but no source language is set, it does nothing. If the
 * box is empty, it reads the fixed prompt "Input and Translate" with the source code, or with
 * "en-US" when none is set. An unset binding always throws, and an unset tts throws on both
 * speaking paths.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.config.AppData;
import app.translator.viewmodel.TranslationViewModel;
import app.ui.binding.MainBinding;

import com.garmedor.translator.activity.MainActivity;
import com.garmedor.translator.models.AllLanguage;

import kotlin.jvm.internal.Intrinsics;

public final class SpeakTextClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public SpeakTextClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        MainBinding mainBinding = mainActivity.binding;
        if (mainBinding != null) {
            CharSequence text = mainBinding.inputLayout.inputEditText.getText();
            Intrinsics.checkNotNullExpressionValue(text, "binding.inputLayout.inputEditText.text");
            // Any character counts here, so a box that holds only spaces still takes this branch.
            boolean hasText = text.length() > 0;
            if (hasText) {
                AllLanguage allLanguage = AppData.selectedFrom;
                if (allLanguage != null) {
                    TranslationViewModel viewModel = mainActivity.getViewModel();
                    // tts is checked only after a source language has been found, so a missing
                    // language returns quietly even when tts is unset.
                    TextToSpeech textToSpeech = mainActivity.tts;
                    if (textToSpeech == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tts");
                        throw null;
                    }
                    MainBinding mainBinding2 = mainActivity.binding;
                    if (mainBinding2 != null) {
                        // The text is read again through a fresh binding read rather than taken
                        // from the local checked above.
                        viewModel.speakText(mainActivity, textToSpeech, mainBinding2.inputLayout.inputEditText.getText().toString(), allLanguage.getCode());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Text is present but no source language is chosen: the click returns without
                // speaking.
                return;
            }
            // Nothing typed yet: speak the hint text instead
            TranslationViewModel viewModel2 = mainActivity.getViewModel();
            TextToSpeech textToSpeech2 = mainActivity.tts;
            if (textToSpeech2 != null) {
                String code = null;
                AllLanguage allLanguage2 = AppData.selectedFrom;
                if (allLanguage2 != null) {
                    code = allLanguage2.getCode();
                }
                // For example, when selectedFrom is null, code stays null and becomes "en-US"; a
                // language whose code is null gets the same fallback.
                if (code == null) {
                    code = "en-US";
                }
                viewModel2.speakText(mainActivity, textToSpeech2, "Input and Translate", code);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tts");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
