/*
 * Back button click for SubDetails that sends a back press through the activity's
 * OnBackPressedDispatcher. Any enabled back callback handles it first; otherwise the default back
 * behaviour runs.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.garmedor.translator.activity.SubDetails;
import kotlin.jvm.internal.Intrinsics;

public final class SubDetailsBackClickListener implements View.OnClickListener {
   public final SubDetails subDetails;

   public SubDetailsBackClickListener(SubDetails subDetails) {
      this.subDetails = subDetails;
   }

   @Override
   public final void onClick(View view) {
      ComponentActivity activity = this.subDetails;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.getOnBackPressedDispatcher().onBackPressed();
   }
}
