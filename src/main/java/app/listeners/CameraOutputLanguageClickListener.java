/*
 * Click handler that keeps the Camera activity it was created with and, ignoring the clicked view,
 * opens that activity's language sheet on every click.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.Camera;

import kotlin.jvm.internal.Intrinsics;

/**
 * Calls Camera.showLanguageSheet with false; MainFromLanguageClickListener passes true on MainActivity.
 */
public final class CameraOutputLanguageClickListener implements View.OnClickListener {
    public final Camera camera;

    public CameraOutputLanguageClickListener(Camera camera) {
        this.camera = camera;
    }

    @Override
    public final void onClick(View view) {
        Camera camera = this.camera;
        // Throws if the captured activity is null, so showLanguageSheet is never reached without
        // one.
        Intrinsics.checkNotNullParameter(camera, "this$0");
        camera.showLanguageSheet(false);
    }
}
