/*
 * Kotlin callback that opens the Splash activity's next screen without checking or setting
 * isAdHandled, and returns Unit.INSTANCE.
 */
package app.listeners;

import com.garmedor.translator.activity.Splash;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashProceedAction extends Lambda implements Function0 {
   public final Splash splash;

   public SplashProceedAction(Splash splash) {
      super(0);
      this.splash = splash;
   }

   @Override
   public Object invoke() {
      Splash activity = this.splash;
      activity.openNextScreen();
      return Unit.INSTANCE;
   }
}
