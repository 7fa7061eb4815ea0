/*
 * Receives the result of a launched activity for the Camera screen and, when it carries a content
 * Uri, swaps that image into the crop view and resets the camera controls. The screen's binding,
 * its optional CameraX camera and its isCropped flag are all read or written here, so the screen
 * must be bound before the result arrives.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.CameraControl;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.Camera;

import app.ui.binding.CameraBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Picked image result: loads it into the crop view, or asks to try again
public final class CameraResultHandler implements ActivityResultCallback {

    public final Camera camera;

    public CameraResultHandler(Camera cam) {
        this.camera = cam;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Camera camera = this.camera;
        Intrinsics.checkNotNullParameter(camera, "camera");
        // The callback is raw-typed, so the argument is cast; anything other than an
        // ActivityResult throws ClassCastException.
        ActivityResult result = (ActivityResult) obj;
        // Any other result code than RESULT_OK is ignored with no message.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data2 = result.getData();
            if (result.getResultCode() != 0) {
                // unit stays null unless the Uri branch runs to its end, and that null is how a
                // missing image is detected below.
                Unit unit = null;
                // A null Intent or an Intent with no data both give a null Uri, which leads to the
                // Try Again toast.
                Uri data = data2 == null ? null : data2.getData();
                if (data != null) {
                    CameraBinding d = camera.binding;
                    if (d == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The old image is cleared before the new Uri starts loading asynchronously.
                    d.cropView.clearImage();
                    CameraBinding d2 = camera.binding;
                    if (d2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    d2.cropView.setImageUriAsync(data);
                    // isCropped is set after resetUi, so resetUi still sees the flag's earlier
                    // value.
                    camera.resetUi();
                    camera.isCropped = true;
                    // The CameraX camera may be absent; then the torch call is skipped, but the
                    // flash icon below is still set to off.
                    androidx.camera.core.Camera cameraX = camera.camera;
                    if (cameraX != null) {
                        CameraControl c = cameraX.getCameraControl();
                        if (c != null) {
                            c.enableTorch(false);
                        }
                    }
                    CameraBinding d3 = camera.binding;
                    if (d3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    d3.controls.flash.setImageResource(R.drawable.ic_flash_off);
                    unit = Unit.INSTANCE;
                }
                // unit is still null only when no Uri came back.
                if (unit == null) {
                    camera.showToast("Try Again");
                }
            }
        }
    }
}
