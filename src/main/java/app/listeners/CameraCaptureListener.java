/*
 * Handles a tap on the capture control in the Camera activity. With camera permission granted, it
 * saves a photo to Image.jpg inside the activity's outputDirectory and passes the outcome to a
 * CameraImageCaptureCallback. Without permission, it requests CAMERA with request code 1. A tap
 * does nothing while permission is held but imageCapture is still null.
 */
package app.listeners;

import android.view.View;
import androidx.camera.core.ImageCapture;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garmedor.translator.activity.Camera;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class CameraCaptureListener implements View.OnClickListener {
    public final Camera camera;

    public CameraCaptureListener( Camera camera) {
        this.camera = camera;
    }


    @Override
    public final void onClick(View view) {
        Camera camera = this.camera;
        Intrinsics.checkNotNullParameter(camera, "this$0");
        if (camera.hasCameraPermission()) {
            ImageCapture imageCapture = camera.imageCapture;
            if (imageCapture != null) {
                File file = camera.outputDirectory;
                if (file == null) {
                    // outputDirectory must be set before a permitted tap, or this throws
                    // UninitializedPropertyAccessException; the throw null below is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
                    throw null;
                }

                // Because the file name is fixed, each capture overwrites the previous photo in
                // that directory.
                File file2 = new File(file, "Image.jpg");
                ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(file2).build();
                Intrinsics.checkNotNullExpressionValue(outputOptions, "Builder(photoFile).build()");
                // takePicture returns at once, and the callback runs later on the main thread.
                imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(camera), new CameraImageCaptureCallback(camera, file2));
            }

            return;
        }

        ActivityCompat.requestPermissions(camera, new String[]{"android.permission.CAMERA"}, 1);
    }

}
