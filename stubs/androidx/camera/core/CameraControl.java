/*
 * STAND-IN for CameraX (androidx.camera): see androidx/camera/lifecycle/ProcessCameraProvider.java.
 * Only the members the app calls.
 */
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Sets the bound camera's torch and zoom; a ratio outside the camera's range fails and changes nothing. */
public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);

    ListenableFuture<Void> setZoomRatio(float ratio);
}
