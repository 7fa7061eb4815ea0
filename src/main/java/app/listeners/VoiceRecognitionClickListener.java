/*
 * Starts speech recognition in the selected source language. The view model turns the code from
 * AppData.selectedFrom into a speech intent, which is launched through the screen's
 * activityLauncher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.config.AppData;
import com.garmedor.translator.activity.VoiceScreen;
import com.garmedor.translator.models.AllLanguage;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceRecognitionClickListener implements View.OnClickListener {
    public final VoiceScreen voiceScreen;

    public VoiceRecognitionClickListener(VoiceScreen voiceScreen) {
        this.voiceScreen = voiceScreen;
    }

    @Override
    public final void onClick(View view) {
        VoiceScreen voiceScreen = this.voiceScreen;
        Intrinsics.checkNotNullParameter(voiceScreen, "this$0");
        AllLanguage allLanguage = AppData.selectedFrom;
        // With no source language, or a null code, the click does nothing.
        if (allLanguage != null) {
            String code2 = allLanguage.getCode();
            if (code2 != null) {
                Intent createSpeechIntent = voiceScreen.getViewModel().createSpeechIntent(code2);
                try {
                    // Any Exception thrown by launch is caught and reported with a toast, so the
                    // screen keeps running.
                    voiceScreen.activityLauncher.launch(createSpeechIntent, null);
                } catch (Exception unused) {
                    Toast.makeText(voiceScreen.getApplicationContext(), "This device does not support Voice Recognition.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
