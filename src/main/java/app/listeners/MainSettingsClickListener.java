/*
 * Handles the settings entry in MainActivity's navigation drawer: it closes the drawer on the
 * start edge and then starts the Setting activity. The drawer is reached through binding.rootView,
 * so the binding must be assigned before the click.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import app.ui.binding.MainBinding;
import com.garmedor.translator.activity.MainActivity;
import com.garmedor.translator.activity.Setting;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the drawer in MainActivity and opens the Setting screen.
 */
public final class MainSettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;  // Reference to the MainActivity

   public MainSettingsClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MainActivity mainActivity = this.activity;

         // Throws NullPointerException naming "this$0" if the listener was built without an
         // activity.
         Intrinsics.checkNotNullParameter(mainActivity, "this$0");
         // binding is null until the activity assigns it; reading it earlier throws
         // UninitializedPropertyAccessException, so the throw null below is never reached.
         MainBinding binding = mainActivity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            // closeDrawer with only a gravity animates, so the drawer may still be sliding shut
            // while Setting opens.
            binding.rootView.closeDrawer(GravityCompat.START);
            // The drawer call runs before Setting is started.
            mainActivity.startActivity(new Intent(mainActivity, Setting.class));
         }
      }
   }
