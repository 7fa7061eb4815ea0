/*
 * A click listener on the voice screen that opens SelectLanguage, passes it three fixed string
 * extras, and records on the voice screen that the selector was opened.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garmedor.translator.activity.SelectLanguage;
import com.garmedor.translator.activity.VoiceScreenDetails;

import kotlin.jvm.internal.Intrinsics;

public final class OpenLanguageSelectorClickListener implements View.OnClickListener {
    public final VoiceScreenDetails voiceScreen;

    public OpenLanguageSelectorClickListener(VoiceScreenDetails voiceScreen) {
        this.voiceScreen = voiceScreen;
    }

    @Override
    public final void onClick(View view) {
        VoiceScreenDetails voiceScreenDetails = this.voiceScreen;
        // A null screen fails here with NullPointerException, before any activity is started.
        Intrinsics.checkNotNullParameter(voiceScreenDetails, "this$0");
        voiceScreenDetails.startActivity(new Intent(voiceScreenDetails, SelectLanguage.class).putExtra("from", "V_From").putExtra("to", "V_To").putExtra("input", "no"));
        // startActivity returns before SelectLanguage appears, so this flag is already set while
        // the voice screen is still in front.
        voiceScreenDetails.languageSelectionOpened = true;
    }
}
