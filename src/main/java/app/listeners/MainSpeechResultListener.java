/*
 * Receives the speech recognition result for MainActivity and writes the first match into the
 * input field. It then fires the translate button's click handler, so spoken text is translated as
 * if it had been typed and submitted.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.binding.MainBinding;
import com.garmedor.translator.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MainSpeechResultListener implements ActivityResultCallback<ActivityResult> {
   public final MainActivity mainActivity;

   public MainSpeechResultListener(MainActivity mainActivity) {
      this.mainActivity = mainActivity;
   }

   @Override
   public final void onActivityResult(ActivityResult value) {
      MainActivity activity = this.mainActivity;
      ActivityResult result = (ActivityResult)value;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // Any other result is ignored.
      if(result.getResultCode() == Activity.RESULT_OK) {
         Intent data = result.getData();
         ArrayList<String> matches;
         if(data == null) {
            matches = null;
         } else {
            // A missing data intent or results extra gives null, and nothing happens.
            matches = data.getStringArrayListExtra("android.speech.extra.RESULTS");
         }

         if(matches != null) {
            String spoken = matches.get(0);
            Intrinsics.checkNotNullExpressionValue(spoken, "inputWord");
            // An empty first match is skipped without touching the input field.
            if(spoken.length() > 0) {
               MainBinding binding = activity.binding;
               if(binding != null) {
                  binding.inputLayout.inputEditText.setText(spoken);
                  binding = activity.binding;
                  if(binding != null) {
                     // callOnClick runs the button's listener straight after setText, so the
                     // translation reads the spoken text.
                     binding.content.translateButton.callOnClick();
                     return;
                  }
               }

               // Reached only when binding was null at either read.
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

         }
      }
   }
}
