package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.garmedor.translator.activity.VoiceScreenDetails;
import kotlin.jvm.internal.Intrinsics;

/**
 * Back button on VoiceScreenDetails; the activity is used only through its ComponentActivity type.
 */
public final class VoiceBackPressClickListener
  implements View.OnClickListener
{
  public final VoiceScreenDetails voiceScreenDetails;
  
  public VoiceBackPressClickListener(VoiceScreenDetails pVoiceScreenDetails)
  {
    this.voiceScreenDetails = pVoiceScreenDetails;
  }
  
  public final void onClick(View pParamView)
  {
    ComponentActivity localComponentActivity = this.voiceScreenDetails;
    Intrinsics.checkNotNullParameter(localComponentActivity, "this$0");
    localComponentActivity.getOnBackPressedDispatcher().onBackPressed();
  }
}
