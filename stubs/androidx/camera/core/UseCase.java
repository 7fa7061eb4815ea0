/*
 * STAND-IN for CameraX (androidx.camera): see androidx/camera/lifecycle/ProcessCameraProvider.java.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

import java.util.function.Supplier;

/**
 * What a camera is bound to (Preview, ImageCapture). ProcessCameraProvider binds and unbinds it; while
 * bound it can ask the camera for the frame in front of it.
 */
public abstract class UseCase {
    private Camera camera;
    private Supplier<Bitmap> frames;

    /** Bound by ProcessCameraProvider to a camera that sees what frames supplies. */
    public void bindToCamera(Camera camera, Supplier<Bitmap> frames) {
        // Frames come from this supplier, not from a camera sensor as in CameraX.
        this.camera = camera;
        this.frames = frames;
    }

    public void unbindFromCamera() {
        this.camera = null;
        this.frames = null;
    }

    /** The camera it is bound to, or null. */
    public Camera getCamera() {
        return camera;
    }

    /** The frame the bound camera sees now, or null when it is not bound. */
    Bitmap frame() {
        return frames == null ? null : frames.get();
    }
}
