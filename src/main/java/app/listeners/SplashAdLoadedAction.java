/*
 * Kotlin callback for the Splash screen that acts on the interstitial at most once. It is guarded
 * by the activity's isAdHandled flag, which SplashTimeoutRunnable also checks.
 */
package app.listeners;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.billing.ads.InterstitialAdLoader;
import com.garmedor.translator.activity.Splash;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashAdLoadedAction extends Lambda implements Function0 {
   public final Splash splash;

   public SplashAdLoadedAction(Splash splash) {
      super(0);
      this.splash = splash;
   }

   // Shows the loaded interstitial once; without one it goes straight to the next screen.
   @Override
   public Object invoke() {
      Splash activity = this.splash;
      if(!activity.isAdHandled) {
         // The flag is set before anything is shown, so a repeat call or the timeout finds it true
         // and does nothing.
         activity.isAdHandled = true;
         InterstitialAdLoader loader = activity.adLoader;
         Unit result = null;
         if(loader != null) {
            InterstitialAd ad = loader.interstitialAd;
            if(ad != null) {
               ad.show(activity);
               result = Unit.INSTANCE;
            }

            // result is still null when the loader holds no ad, so the next screen opens here.
            if(result == null) {
               activity.openNextScreen();
            }

            result = Unit.INSTANCE;
         }

         // At this point result is null only when adLoader itself is null.
         if(result == null) {
            activity.openNextScreen();
         }
      }

      return Unit.INSTANCE;
   }
}
