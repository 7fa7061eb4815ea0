/*
 * STAND-IN for CameraX (androidx.camera): see androidx/camera/lifecycle/ProcessCameraProvider.java.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

import java.util.function.Supplier;

/** A bound Preview's request to its surface provider: the frames to show until the preview is unbound. */
public final class SurfaceRequest {
    private Supplier<Bitmap> frames;

    SurfaceRequest(Supplier<Bitmap> frames) {
        this.frames = frames;
    }

    void cancel() {
        frames = null;
    }

    /** Stand-in: the frame the camera sees now, or null once the request is cancelled (the preview was unbound). */
    public Bitmap getFrame() {
        return frames == null ? null : frames.get();
    }
}
