/*
 * Receives the outcome of a CameraX photo capture that writes to a known file. On success it loads
 * that file into the crop view, resets the camera UI, sets the activity's isCropped flag, and
 * turns the torch off while keeping the flash icon and isTorchOn in step. On failure it only logs.
 * The Camera activity's binding, bound camera and flags are read and written directly.
 */
package app.listeners;

import android.net.Uri;
import android.util.Log;

import androidx.camera.core.CameraControl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import app.ui.binding.CameraBinding;
import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.Camera;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class CameraImageCaptureCallback implements ImageCapture.OnImageSavedCallback {
    public final Camera camera;
    /**
     * File the capture writes to; the image URI is built from this field, not from the
     * OutputFileResults, so it has to be the file given to the capture's output options.
     */
    public final File file;

    public CameraImageCaptureCallback(Camera camera, File file) {
        this.camera = camera;
        this.file = file;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults output) {
        Intrinsics.checkNotNullParameter(output, "output");
        Uri uri = Uri.fromFile(this.file);
        CameraBinding binding = this.camera.binding;
        // A null binding throws UninitializedPropertyAccessException, so a capture must not finish
        // before the activity has set its binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The old image is cleared before the new one is loaded asynchronously into the same crop
        // view.
        binding.cropView.clearImage();
        binding = this.camera.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.cropView.setImageUriAsync(uri);

        Intrinsics.checkNotNullExpressionValue(uri, "savedUri");
        this.camera.resetUi();
        Camera activity = this.camera;
        activity.isCropped = true;
        // Turns the torch off once the photo is taken
        androidx.camera.core.Camera boundCamera = activity.camera;
        // The torch is switched off only when a camera is bound, but the icon and isTorchOn are
        // reset either way, so both show off even with no bound camera.
        if (boundCamera != null) {
            CameraControl control = boundCamera.getCameraControl();
            if (control != null) {
                control.enableTorch(false);
            }
        }

        binding = this.camera.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.controls.flash.setImageResource(R.drawable.ic_flash_off);
        activity.isTorchOn = false;
    }

    @Override
    public void onError(ImageCaptureException exc) {
        Intrinsics.checkNotNullParameter(exc, "exc");
        // Failure is only logged under the activity's tag, and the UI is left unchanged.
        Log.e(this.camera.tag, "Photo capture failed: " + exc.getMessage(), exc);
    }
}
