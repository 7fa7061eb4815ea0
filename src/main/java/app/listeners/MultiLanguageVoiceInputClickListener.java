/*
 * Launches speech input on the multi-language screen. The view model builds a recognition Intent
 * for the code of AppData.selectedFrom, and the screen's voiceLauncher is asked to launch it with
 * null as the second argument.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.config.AppData;
import com.garmedor.translator.activity.MultiLanguageScreen;
import com.garmedor.translator.models.AllLanguage;
import kotlin.jvm.internal.Intrinsics;

/**
 * Starts speech recognition in the currently selected source language.
 */
public final class MultiLanguageVoiceInputClickListener implements View.OnClickListener {
    /**
     * Screen that supplies the view model, the voiceLauncher and the context for the failure
     * toast.
     */
    public final MultiLanguageScreen screen;

    public MultiLanguageVoiceInputClickListener(MultiLanguageScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        MultiLanguageScreen multiLanguageScreen = this.screen;
        Intrinsics.checkNotNullParameter(multiLanguageScreen, "this$0");
        AllLanguage allLanguage = AppData.selectedFrom;
        // With no source language selected, the click does nothing.
        if (allLanguage != null) {
            // The code is passed to createSpeechIntent exactly as getCode returns it, with no
            // fallback here.
            String code = allLanguage.getCode();
            Intent intent = multiLanguageScreen.getViewModel().createSpeechIntent(code);
            // Any exception from the launch, such as a device with no recognizer, shows a short
            // message instead of crashing.
            try {
                multiLanguageScreen.voiceLauncher.launch(intent, null);
            } catch (Exception ex) {
                Toast.makeText(multiLanguageScreen, "This device does not support Voice Recognition.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
