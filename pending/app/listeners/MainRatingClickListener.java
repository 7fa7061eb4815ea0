package app.listeners;

import android.util.Log;
import android.view.View;

import app.dialog.RatingDialog;
import app.ui.binding.MainBinding;
import com.garmedor.translator.activity.MainActivity;
import h.n.b.Intrinsics;

import java.util.ArrayList;

/**
 * Closes the start-side drawer, then offers the rating dialog unless the stored rating value says
 * it was done.
 */
public final class MainRatingClickListener implements View.OnClickListener {
   public final MainActivity mainActivity;

   public MainRatingClickListener(MainActivity mainActivity) {
      this.mainActivity = mainActivity;
   }

   @Override
   public final void onClick(View view) {
      MainActivity activity = this.mainActivity;
      int state = MainActivity.DEFAULT_STATE;
      Intrinsics.e(activity, "this$0");
      MainBinding binding = activity.binding;
      if(binding != null) {
         // 8388611 is Gravity.START
         binding.drawerLayout.b(8388611);
         // Only the stored value "not" opens the dialog; any other value shows the already-rated
         // toast.
         if(Intrinsics.a(e.d.b.c.a.P(activity, "rating"), "not")) {
            RatingDialog dialog = new RatingDialog("rate us", activity, NoOpFunction.INSTANCE);
            dialog.show();
            // The back stack size is only logged, and a null list logs 0.
            ArrayList<d.q.b.a> backStack = activity.x().d_4;
            Log.d("_good", String.valueOf(backStack != null ? backStack.size() : 0));
         } else {
            e.b.b.a.a.E(activity, "Rating done already ", 0);
         }

      } else {
         Intrinsics.k("binding");
         throw null;
      }
   }
}
