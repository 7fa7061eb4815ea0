/*
 * Starts language selection from the voice screen with "V_From" and "V_To" as the from and to
 * extras and "yes" as input, then marks the voice screen as having opened it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garmedor.translator.activity.SelectLanguage;
import com.garmedor.translator.activity.VoiceScreen;

public final class LanguageSelectClickListener implements View.OnClickListener {
    public final VoiceScreen voiceScreen;

    public LanguageSelectClickListener(VoiceScreen voiceScreen) {
        this.voiceScreen = voiceScreen;
    }

    @Override
    public final void onClick(View view) {
        VoiceScreen voiceScreen = this.voiceScreen;
        voiceScreen.startActivity(new Intent(voiceScreen, SelectLanguage.class).putExtra("from", "V_From").putExtra("to", "V_To").putExtra("input", "yes"));
        // startActivity returns before the new screen appears, so this flag is already true when
        // the voice screen pauses.
        voiceScreen.openedLanguageSelection = true;
    }
}
