/*
 * STAND-IN for CameraX (androidx.camera): see androidx/camera/lifecycle/ProcessCameraProvider.java.
 * Only the members the app calls.
 */
package androidx.camera.core;

/** Which camera to bind: the stand-in has one, the back camera. */
public final class CameraSelector {
    public static final int LENS_FACING_BACK = 1;
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);

    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public Integer getLensFacing() {
        return lensFacing;
    }
}
