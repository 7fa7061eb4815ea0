/*
 * Receives the result of a speech recognition activity for MultiLanguageScreen. On RESULT_OK with
 * a results list, the first recognised phrase is written into the input field and the translate
 * button's click handler runs, so the phrase is translated as if it had been typed and submitted.
 * A cancelled result, a missing intent or list, or an empty first phrase changes nothing.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.binding.MultiLanguageScreenBinding;
import com.garmedor.translator.activity.MultiLanguageScreen;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class VoiceResultHandler implements ActivityResultCallback<ActivityResult> {
    public final MultiLanguageScreen screen;

    public VoiceResultHandler(MultiLanguageScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        MultiLanguageScreen multiLanguageScreen = this.screen;
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(multiLanguageScreen, "this$0");
        // n is the result code, o the returned intent
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            // "android.speech.extra.RESULTS" is the key of RecognizerIntent.EXTRA_RESULTS, the
            // list of recognition candidates.
            ArrayList<String> stringArrayListExtra = intent == null ? null : intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            if (stringArrayListExtra != null) {
                // Only the first candidate is used, and the others are ignored.
                String inputWord = stringArrayListExtra.get(0);
                Intrinsics.checkNotNullExpressionValue(inputWord, "inputWord");
                // An empty phrase is skipped, so no translation is started for it.
                if (inputWord.length() > 0) {
                    MultiLanguageScreenBinding multiLanguageScreenBinding = multiLanguageScreen.binding;
                    if (multiLanguageScreenBinding != null) {
                        multiLanguageScreenBinding.input.setText(inputWord);
                        MultiLanguageScreenBinding multiLanguageScreenBinding2 = multiLanguageScreen.binding;
                        if (multiLanguageScreenBinding2 != null) {
                            // callOnClick runs the button's click listener directly, without click
                            // sound or accessibility event, so this takes the same translate path
                            // as a tap.
                            multiLanguageScreenBinding2.translateButton.callOnClick();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
    }
}
