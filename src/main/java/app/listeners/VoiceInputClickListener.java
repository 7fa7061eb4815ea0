/*
 * A click listener on MainActivity that starts speech input in the chosen source language. It asks
 * the view model for a speech intent built from AppData.selectedFrom's code and hands that intent
 * to the activity's voiceInputLauncher. If no source language is set, the click does nothing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.config.AppData;

import com.garmedor.translator.activity.MainActivity;
import com.garmedor.translator.models.AllLanguage;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceInputClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public VoiceInputClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        AllLanguage allLanguage = AppData.selectedFrom;
        if (allLanguage != null) {
            String code = allLanguage.getCode();
            Intent intent = mainActivity.getViewModel().createSpeechIntent(code);

            try {
                // Any exception thrown while launching, such as when no activity can handle the
                // intent, becomes a short toast instead of a crash.
                mainActivity.voiceInputLauncher.launch(intent, null);
            } catch (Exception ex) {
                Toast.makeText(mainActivity, "This device does not support Voice Recognition.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
