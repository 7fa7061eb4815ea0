/*
 * Handles a tap on the camera screen's flash control by reading and writing state held on the
 * Camera activity it was given. It inverts the torch flag, forwards the flag to the bound CameraX
 * camera when there is one, and picks the flash icon from the flag's new value. The activity's
 * binding must be set before any tap, or the click throws.
 */
package app.listeners;

import android.view.View;
import androidx.camera.core.CameraControl;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.Camera;
import app.ui.binding.CameraBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Flips the isTorchOn flag on the given Camera, passes it on to camera.camera, and swaps the flash
 * icon to match.
 */
public final class CameraFlashListener implements View.OnClickListener {
    /**
     * The screen whose isTorchOn flag, camera and binding fields are read and written on every
     * click.
     */
    public final Camera camera;

    @Override
    public final void onClick(View view) {
        Camera camera = this.camera;
        Intrinsics.checkNotNullParameter(camera, "this$0");
        // XOR with true inverts the flag, so a tap when it is false makes it true, and the next
        // tap makes it false again.
        camera.isTorchOn ^= true;
        androidx.camera.core.Camera camera2 = camera.camera;
        // With no camera bound yet, only the flag and the icon change; the torch itself is left as
        // it is.
        if (camera2 != null) {
            CameraControl cameraInfo = camera2.getCameraControl();
            if (cameraInfo != null) {
                cameraInfo.enableTorch(camera.isTorchOn);
            }
        }
        androidx.camera.core.Camera camera3 = camera.camera;
        if (camera3 != null) {
            CameraControl cameraInfo2 = camera3.getCameraControl();
            if (cameraInfo2 != null) {
                cameraInfo2.setZoomRatio(12.5f);
            }
        }

        if (camera.isTorchOn) {
            CameraBinding cameraBinding = camera.binding;
            if (cameraBinding == null) {
                // Kotlin's lateinit guard: it throws UninitializedPropertyAccessException, so the
                // throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cameraBinding.controls.flash.setImageResource(R.drawable.ic_flash_on);
        } else {
            CameraBinding cameraBinding2 = camera.binding;
            if (cameraBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cameraBinding2.controls.flash.setImageResource(R.drawable.ic_flash_off);
        }
    }

    public CameraFlashListener(Camera camera) {
        this.camera = camera;
    }
}
