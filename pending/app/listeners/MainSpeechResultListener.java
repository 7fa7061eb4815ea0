package app.listeners;

import android.content.Intent;

import app.ui.binding.MainBinding;
import com.garmedor.translator.activity.MainActivity;
import h.n.b.Intrinsics;

import java.util.ArrayList;

public final class MainSpeechResultListener implements d.a.e.b {
   public final MainActivity mainActivity;

   public MainSpeechResultListener(MainActivity mainActivity) {
      this.mainActivity = mainActivity;
   }

   @Override
   public final void a(Object value) {
      MainActivity activity = this.mainActivity;
      d.a.e.a result = (d.a.e.a)value;
      int state = MainActivity.DEFAULT_STATE;
      Intrinsics.e(activity, "this$0");
      // -1 is Activity.RESULT_OK; any other result is ignored.
      if(result.n == -1) {
         Intent data = result.o;
         ArrayList<String> matches;
         if(data == null) {
            matches = null;
         } else {
            matches = data.getStringArrayListExtra("android.speech.extra.RESULTS");
         }

         if(matches != null) {
            // Only the first match is used, and an empty one is ignored.
            String spoken = matches.get(0);
            Intrinsics.d(spoken, "inputWord");
            if(spoken.length() > 0) {
               MainBinding binding = activity.binding;
               if(binding != null) {
                  binding.content.inputText.setText(spoken);
                  binding = activity.binding;
                  if(binding != null) {
                     // callOnClick runs the translate button's own listener, so spoken input is
                     // translated the same way as a tap.
                     binding.content.translateButton.callOnClick();
                     return;
                  }
               }

               Intrinsics.k("binding");
               throw null;
            }

         }
      }
   }
}
