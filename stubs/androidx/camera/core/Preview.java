/*
 * STAND-IN for CameraX (androidx.camera): see androidx/camera/lifecycle/ProcessCameraProvider.java.
 * Only the members the app calls.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

import java.util.function.Supplier;

/** The live picture: while bound, its surface provider (a PreviewView) is handed a surface request that shows the camera's frames. */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;
    private SurfaceRequest request;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        request();
    }

    @Override
    public void bindToCamera(Camera camera, Supplier<Bitmap> frames) {
        super.bindToCamera(camera, frames);
        request();
    }

    @Override
    public void unbindFromCamera() {
        super.unbindFromCamera();
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    private void request() {
        if (surfaceProvider != null && getCamera() != null) {
            if (request != null) {
                request.cancel();
            }
            // The provider pulls bitmaps through this request, unlike CameraX, where the provider
            // hands the request a Surface for the camera to draw into.
            request = new SurfaceRequest(this::frame);
            surfaceProvider.onSurfaceRequested(request);
        }
    }

    /** Where the preview is shown (PreviewView.getSurfaceProvider()). */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
