package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.Camera;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delegates straight to Camera.resetUi; the listener holds the activity for as long as the
 * view does.
 */
public final class CameraResetClickListener implements View.OnClickListener {
    public final Camera camera;

    public CameraResetClickListener(Camera camera) {
        this.camera = camera;
    }

    @Override
    public final void onClick(View view) {
        Camera camera = this.camera;
        Intrinsics.checkNotNullParameter(camera, "this$0");
        camera.resetUi();
    }
}
