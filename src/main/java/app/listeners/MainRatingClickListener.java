/*
 * Drawer item click on MainActivity that closes the start-side drawer. It then shows a
 * RatingDialog, or a toast when the rating preference says rating is done.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;
import android.view.View;

import androidx.core.view.GravityCompat;
import app.dialog.RatingDialog;
import app.ui.binding.MainBinding;
import app.util.AppUtils;
import com.garmedor.translator.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainRatingClickListener implements View.OnClickListener {
   public final MainActivity mainActivity;

   public MainRatingClickListener(MainActivity mainActivity) {
      this.mainActivity = mainActivity;
   }

   @Override
   public final void onClick(View view) {
      MainActivity activity = this.mainActivity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      MainBinding binding = activity.binding;
      if(binding != null) {
         binding.rootView.closeDrawer(GravityCompat.START);
         // Only the stored value "not" opens the dialog; any other value returned for the rating
         // preference shows the toast instead.
         if(Intrinsics.areEqual(AppUtils.getPreference(activity, "rating"), "not")) {
            // NoOpFunction.INSTANCE is passed as the dialog's callback, alongside the title text
            // and the activity.
            RatingDialog dialog = new RatingDialog("rate us", activity, NoOpFunction.INSTANCE);
            dialog.show();
            // The fragment back stack count is only logged under the tag _good and does not affect
            // the flow.
            int backStack = activity.getSupportFragmentManager().getBackStackEntryCount();
            Log.d("_good", String.valueOf(backStack));
         } else {
            Toast.makeText(activity, "Rating done already ", Toast.LENGTH_SHORT).show();
         }

      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
