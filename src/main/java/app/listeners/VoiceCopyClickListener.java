/*
 * Copies the output text of the voice details screen's current translation to the clipboard
 * through the view model. Unlike the translation screen's copy button, it shows no message when
 * there is nothing to copy.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import app.lang.model.TranslationEntry;
import app.translator.viewmodel.TranslationViewModel;
import com.garmedor.translator.activity.VoiceScreenDetails;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceCopyClickListener implements View.OnClickListener {
   /**
    * The screen whose translation and view model each click reads afresh.
    */
   public final VoiceScreenDetails voiceScreen;

   public VoiceCopyClickListener(VoiceScreenDetails voiceScreen) {
      this.voiceScreen = voiceScreen;
   }

   @Override
   public final void onClick(View view) {
      VoiceScreenDetails activity = this.voiceScreen;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      TranslationEntry entry = activity.translation;
      // With no current translation the click does nothing. Otherwise the output text goes to
      // copyText with the application context, not the activity.
      if(entry != null) {
         TranslationViewModel viewModel = activity.getViewModel();
         Context context = activity.getApplicationContext();
         Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
         viewModel.copyToClipboard(context, entry.outputText);
      }

   }
}
