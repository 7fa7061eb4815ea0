/*
 * Kotlin callback run with a loaded NativeAd on MainActivity. It makes the native ad container
 * visible at once and posts MainNativeAdRunnable, carrying the activity and the ad, to the main
 * looper to run 2000 milliseconds later.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import app.ui.binding.MainBinding;
import com.garmedor.translator.activity.MainActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainAdLoadedListener extends Lambda implements Function1 {
   public final MainActivity mainActivity;

   public MainAdLoadedListener(MainActivity mainActivity) {
      super(1);
      this.mainActivity = mainActivity;
   }

   @Override
   public Object invoke(Object value) {
      NativeAd ad = (NativeAd)value;
      // A null ad throws here, before the container is shown or anything is posted.
      Intrinsics.checkNotNullParameter(ad, "it");
      MainBinding binding = this.mainActivity.binding;
      if(binding != null) {
         // The container is shown before the delayed runnable is posted; a null binding instead
         // throws the binding exception.
         binding.content.nativeAdContainer.setVisibility(View.VISIBLE);
         (new Handler(this.mainActivity.getMainLooper())).postDelayed(new MainNativeAdRunnable(this.mainActivity, ad), 2000L);
         return Unit.INSTANCE;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
