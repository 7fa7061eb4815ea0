/*
 * Makes a tap on the voice screen's back view behave like the back key by calling the activity's
 * onBackPressed directly.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.VoiceScreen;

public final class VoiceScreenBackClickListener implements View.OnClickListener {
    public final VoiceScreen voiceScreen;

    public VoiceScreenBackClickListener(VoiceScreen voiceScreen) {
        this.voiceScreen = voiceScreen;
    }

    @Override
    public final void onClick(View view) {
        VoiceScreen voiceScreen = this.voiceScreen;
        voiceScreen.onBackPressed();
    }
}
