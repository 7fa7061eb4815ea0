/*
 * STAND-IN for CameraX (androidx.camera): see androidx/camera/lifecycle/ProcessCameraProvider.java.
 * Only the members the app calls.
 */
package androidx.camera.core;

/** The camera's zoom. */
public interface ZoomState {
    float getZoomRatio();
}
