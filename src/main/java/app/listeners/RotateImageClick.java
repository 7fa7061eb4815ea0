/*
 * Click handler for the camera screen that finds the crop view through the screen's binding and
 * turns its image by a fixed amount on each click.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.Camera;

import app.ui.binding.CameraBinding;

import kotlin.jvm.internal.Intrinsics;

// Rotates the crop image by 90 degrees
public final class RotateImageClick implements View.OnClickListener {

    public final Camera camera;

    public RotateImageClick(Camera cam) {
        this.camera = cam;
    }

    @Override
    public final void onClick(View view) {
        Camera camera = this.camera;
        Intrinsics.checkNotNullParameter(camera, "camera");
        CameraBinding d = camera.binding;
        if (d == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each click adds 90 degrees, so four clicks bring the image back to where it started.
        d.cropView.rotateImage(90);
    }
}
