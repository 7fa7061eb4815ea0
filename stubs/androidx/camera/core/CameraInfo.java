/*
 * STAND-IN for CameraX (androidx.camera): see androidx/camera/lifecycle/ProcessCameraProvider.java.
 * Only the members the app calls, and the torch state through which a test sees the torch.
 */
package androidx.camera.core;

import androidx.lifecycle.LiveData;

/** The bound camera's state. */
public interface CameraInfo {
    LiveData<ZoomState> getZoomState();

    /** TorchState.ON or TorchState.OFF. */
    LiveData<Integer> getTorchState();
}
