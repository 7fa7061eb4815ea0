/*
 * STAND-IN for CameraX (androidx.camera): there is no camera here. See
 * androidx/camera/lifecycle/ProcessCameraProvider.java for what the stand-in camera does.
 * Only the members the app calls.
 */
package androidx.camera.core;

/** A camera bound to use cases: its controls (torch, zoom) and their state. */
public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
