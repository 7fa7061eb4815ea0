/*
 * Reports a failed Play services Task back to the Camera screen through its toast helper and its
 * view binding; the screen's binding must be set before a failure arrives.
 */
package app.listeners;

import android.view.View;
import com.google.android.gms.tasks.OnFailureListener;

import com.garmedor.translator.activity.Camera;

import app.ui.binding.CameraBinding;

import kotlin.jvm.internal.Intrinsics;

// Failure: shows the error message and hides the progress bar
public final class CameraFailureListener implements OnFailureListener {

    public final Camera camera;

    public CameraFailureListener(Camera cam) {
        this.camera = cam;
    }

    @Override
    public final void onFailure(Exception exc) {
        Camera camera = this.camera;
        Intrinsics.checkNotNullParameter(camera, "camera");
        Intrinsics.checkNotNullParameter(exc, "it");
        // String.valueOf turns a null message into the text "null", so an exception with no
        // message still gives a non-null string.
        camera.showToast(String.valueOf(exc.getMessage()));
        CameraBinding d = camera.binding;
        // An unset binding throws here, after the toast is shown, so the progress bar is left as
        // it was.
        if (d == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        d.progressBar.setVisibility(View.GONE);
    }
}
