/*
 * Handles the result of a speech recognition activity for VoiceScreen. On RESULT_OK it takes the
 * first recognized phrase. When that phrase is non-empty and both languages in AppData are set, it
 * copies those languages onto the screen, shows progress and asks the view model to translate the
 * phrase. When any of these checks fails, it returns without changing anything.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.config.AppData;
import app.ui.binding.VoiceScreenBinding;
import com.garmedor.translator.activity.VoiceScreen;
import com.garmedor.translator.models.AllLanguage;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class VoiceResultCallback implements ActivityResultCallback {
    public final VoiceScreen screen;

    public VoiceResultCallback(VoiceScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onActivityResult(Object o) {
        VoiceScreen screen = this.screen;
        ActivityResult result = (ActivityResult) o;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            ArrayList<String> results;
            if (data == null) {
                results = null;
            } else {
                // android.speech.extra.RESULTS is the RecognizerIntent.EXTRA_RESULTS key, holding
                // the candidate phrases; a missing extra gives null.
                results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            }
            if (results != null) {
                // Only the first candidate is used, and an empty list would throw here.
                String inputWord = results.get(0);
                Intrinsics.checkNotNullExpressionValue(inputWord, "inputWord");
                if (inputWord.length() > 0) {
                    // The languages are read from AppData when the result arrives, not when
                    // recognition started.
                    AllLanguage targetLanguage = AppData.selectedTo;
                    if (targetLanguage != null) {
                        AllLanguage sourceLanguage = AppData.selectedFrom;
                        if (sourceLanguage != null) {
                            screen.targetLanguage = targetLanguage;
                            screen.sourceLanguage = sourceLanguage;
                            VoiceScreenBinding cardBinding = screen.binding;
                            if (cardBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The progress view is shown before the request starts.
                            // VoiceTranslateCallback gets the spoken word along with the screen.
                            cardBinding.progress.setVisibility(View.VISIBLE);
                            screen.getViewModel().translate(inputWord, sourceLanguage.getCode(), targetLanguage.getCode(), new VoiceTranslateCallback(screen, inputWord));
                        }
                    }
                }
            }
        }
    }
}
