/*
 * Click listener on VoiceScreenDetails that opens SelectLanguage for the voice screen and records
 * on the activity that the selection screen was opened.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garmedor.translator.activity.SelectLanguage;
import com.garmedor.translator.activity.VoiceScreenDetails;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceScreenSelectClickListener implements View.OnClickListener {
   public final VoiceScreenDetails voiceScreen;

   public VoiceScreenSelectClickListener(VoiceScreenDetails voiceScreen) {
      this.voiceScreen = voiceScreen;
   }

   @Override
   public final void onClick(View view) {
      VoiceScreenDetails activity = this.voiceScreen;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // Launches SelectLanguage with the voice-screen keys V_From and V_To, then sets
      // languageSelectionOpened after the start call.
      activity.startActivity((new Intent(activity, SelectLanguage.class)).putExtra("from", "V_From").putExtra("to", "V_To").putExtra("input", "yes"));
      // startActivity returns before SelectLanguage is shown, so the flag is already true when
      // this activity next resumes.
      activity.languageSelectionOpened = true;
   }
}
