/*
 * Handles the text returned by a voice translation. The two known failure strings are shown as a
 * toast. Any other string is treated as the translation: it is stored on the voice screen, saved
 * as a new TranslationEntry through the view model and passed to VoiceScreenDetails. The progress
 * view is hidden in both cases.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.lang.model.TranslationEntry;
import app.translator.viewmodel.TranslationViewModel;
import app.ui.binding.VoiceScreenBinding;
import com.garmedor.translator.activity.VoiceScreen;
import com.garmedor.translator.activity.VoiceScreenDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoiceTranslateCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final String inputText;
    public final VoiceScreen voiceScreen;

    public VoiceTranslateCallback(VoiceScreen voiceScreen, String str) {
        super(1);
        this.voiceScreen = voiceScreen;
        this.inputText = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String str) {
        String str2 = str;
        Intrinsics.checkNotNullParameter(str2, "it");
        // Only these two exact strings count as failure; any other value, including an empty one,
        // takes the success path.
        if (Intrinsics.areEqual(str2, "Fail to Translate") || Intrinsics.areEqual(str2, "Connect to internet and try again")) {
            Toast.makeText(this.voiceScreen.getApplicationContext(), str2, Toast.LENGTH_SHORT).show();
        } else {
            VoiceScreen voiceScreen = this.voiceScreen;
            voiceScreen.translatedText = str2;
            voiceScreen.inputText = this.inputText;
            // The entry has id 0 and takes code, name and flag from the screen's current from and
            // to languages, so both must be set by this point.
            TranslationEntry translationEntry = new TranslationEntry(0, this.inputText, voiceScreen.fromLanguage.getCode(), this.voiceScreen.fromLanguage.getName(), this.voiceScreen.fromLanguage.getFlag(), this.voiceScreen.translatedText, this.voiceScreen.toLanguage.getCode(), this.voiceScreen.toLanguage.getName(), this.voiceScreen.toLanguage.getFlag(), false, false, 1536);
            TranslationViewModel viewModel = this.voiceScreen.getViewModel();
            Context applicationContext = this.voiceScreen.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            // The Long passed back to the callback is ignored, so the details screen opens without
            // waiting on it.
            viewModel.saveTranslation(applicationContext, translationEntry, NoOpLongCallback.INSTANCE);
            this.voiceScreen.startActivity(new Intent(this.voiceScreen, VoiceScreenDetails.class).putExtra("voice", translationEntry));
            // detailsOpened is set only on success, after the start request.
            this.voiceScreen.detailsOpened = true;
        }
        VoiceScreenBinding voiceScreenBinding = this.voiceScreen.binding;
        if (voiceScreenBinding != null) {
            voiceScreenBinding.progress.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
