/*
 * Runnable that opens the next Splash screen only while isAdHandled is still false, so it does
 * nothing once the ad callback has taken over.
 */
package app.listeners;

import com.garmedor.translator.activity.Splash;
import kotlin.jvm.internal.Intrinsics;

public final class SplashTimeoutRunnable implements Runnable {
   public final Splash splash;

   public SplashTimeoutRunnable(Splash splash) {
      this.splash = splash;
   }

   @Override
   public final void run() {
      Splash activity = this.splash;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      if(!activity.isAdHandled) {
         activity.openNextScreen();
      }

   }
}
