/*
 * Kotlin one-argument callback that takes a String and hides both native ad views in
 * MainActivity's content binding, nativeAdContainer and adLoadingView. The argument is only cast
 * and null-checked; the cast throws ClassCastException for a value that is not a String.
 */
package app.listeners;

import android.view.View;
import app.ui.binding.MainBinding;
import com.garmedor.translator.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainNativeAdFailedListener extends Lambda implements Function1 {
   public final MainActivity mainActivity;

   public MainNativeAdFailedListener(MainActivity mainActivity) {
      super(1);
      this.mainActivity = mainActivity;
   }

   // Hides the ad views once the ad could not be shown.
   @Override
   public Object invoke(Object value) {
      Intrinsics.checkNotNullParameter((String)value, "it");
      // binding is read again before the second view is hidden. An unset binding at either read
      // throws UninitializedPropertyAccessException, and if only the second read fails, the
      // container is already hidden.
      MainBinding binding = this.mainActivity.binding;
      if(binding != null) {
         // Both the container and the loading view go to 8, View.GONE. The string argument is not
         // otherwise used.
         binding.content.nativeAdContainer.setVisibility(View.GONE);
         binding = this.mainActivity.binding;
         if(binding != null) {
            binding.content.adLoadingView.setVisibility(View.GONE);
            return Unit.INSTANCE;
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
