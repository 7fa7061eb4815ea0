/*
 * Runnable that inverts the Camera activity's animateForward flag and then calls animateButtons.
 */
package app.listeners;

import com.garmedor.translator.activity.Camera;
import kotlin.jvm.internal.Intrinsics;

public final class CameraToggleRunnable implements Runnable {
   public final Camera camera;

   public CameraToggleRunnable(Camera camera) {
      this.camera = camera;
   }

   @Override
   public final void run() {
      Camera activity = this.camera;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // XOR with true toggles the flag, so consecutive runs alternate it; animateButtons runs
      // afterwards and reads the new value.
      activity.animateForward ^= true;
      activity.animateButtons();
   }
}
