/*
 * Kotlin callback that calls openNextScreen on Splash unconditionally, leaving isAdHandled
 * untouched, and returns Unit.INSTANCE.
 */
package app.listeners;

import com.garmedor.translator.activity.Splash;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashSkipAction extends Lambda implements Function0 {
   public final Splash splash;

   public SplashSkipAction(Splash splash) {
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
