/*
 * Makes an on-screen back control act like a system back press on the voice details screen, by
 * passing the press to the activity's OnBackPressedDispatcher.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.garmedor.translator.activity.VoiceScreenDetails;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceBackPressClickListener
  implements View.OnClickListener
{
  public final VoiceScreenDetails voiceScreenDetails;
  
  public VoiceBackPressClickListener(VoiceScreenDetails voiceScreenDetails)
  {
    this.voiceScreenDetails = voiceScreenDetails;
  }
  
  public final void onClick(View view)
  {
    ComponentActivity componentActivity = this.voiceScreenDetails;
    Intrinsics.checkNotNullParameter(componentActivity, "this$0");
    // Going through the dispatcher runs any enabled back callbacks first, and only otherwise falls
    // back to the activity's default back handling.
    componentActivity.getOnBackPressedDispatcher().onBackPressed();
  }
}
