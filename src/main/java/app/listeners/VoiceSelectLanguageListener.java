/*
 * Opens SelectLanguage from VoiceScreen with the extras from "V_From", to "V_To" and input "no",
 * then sets VoiceScreen's openedLanguagePicker flag.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garmedor.translator.activity.SelectLanguage;
import com.garmedor.translator.activity.VoiceScreen;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceSelectLanguageListener implements View.OnClickListener {

    public final VoiceScreen voiceScreen;

    public VoiceSelectLanguageListener(
             VoiceScreen voiceScreen) {
        this.voiceScreen = voiceScreen;
    }


    @Override
    public final void onClick(View view) {
        VoiceScreen voiceScreen=this.voiceScreen;
        Intrinsics.checkNotNullParameter(voiceScreen, "this$0");
        Intent putExtra = new Intent(voiceScreen, SelectLanguage.class).putExtra("from", "V_From").putExtra("to", "V_To").putExtra("input", "no");
        voiceScreen.startActivity(putExtra);
        // startActivity does not wait for the picker, so the flag records that the picker was
        // launched, not that a language was chosen.
        voiceScreen.openedLanguagePicker = true;
    }

}
