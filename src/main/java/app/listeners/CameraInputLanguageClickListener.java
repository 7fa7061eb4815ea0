/*
 * Click handler that keeps the Camera activity it was built with and opens its language sheet with
 * true; CameraOutputLanguageClickListener passes false.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.Camera;

import kotlin.jvm.internal.Intrinsics;

public final class CameraInputLanguageClickListener implements View.OnClickListener {
    public final Camera camera;

    public CameraInputLanguageClickListener( Camera camera) {
        this.camera = camera;
    }

    @Override
    public final void onClick( View view) {
        Camera camera = this.camera;
        // Throws if the captured activity is null, so the sheet is never asked for without one.
        Intrinsics.checkNotNullParameter(camera, "this$0");
        // Every click calls showLanguageSheet(true) on the camera; the clicked view is ignored.
        camera.showLanguageSheet(true);
    }
}
