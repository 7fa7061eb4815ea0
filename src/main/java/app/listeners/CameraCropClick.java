/*
 * Starts an asynchronous crop on click: the Camera activity is set as the crop view's completion
 * listener, then getCroppedImageAsync is called, so the cropped image is delivered to Camera.
 */
package app.listeners;

import android.view.View;

import app.ui.binding.CameraBinding;
import com.garmedor.translator.activity.Camera;
import kotlin.jvm.internal.Intrinsics;

public final class CameraCropClick implements View.OnClickListener {
    public final Camera camera;

    public CameraCropClick(Camera camera) {
        this.camera = camera;
    }

    @Override
    public final void onClick(View it) {
        Camera camera = this.camera;
        Intrinsics.checkNotNullParameter(camera, "this$0");
        CameraBinding cameraBinding = camera.binding;
        if (cameraBinding != null) {
            // The listener is set first so that this request's completion goes to Camera. Reading
            // an unset binding throws UninitializedPropertyAccessException, so the throw null
            // lines are never reached.
            cameraBinding.cropView.setOnCropImageCompleteListener(camera);
            CameraBinding cameraBinding2 = camera.binding;
            if (cameraBinding2 != null) {
                cameraBinding2.cropView.getCroppedImageAsync();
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
