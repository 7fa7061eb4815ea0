/*
 * STAND-IN for CameraX (androidx.camera: camera-core, camera-lifecycle, camera-view). There is no camera
 * here, so the real packages are not used. The called classes only, under their real names:
 * ProcessCameraProvider binds Preview and ImageCapture use cases to one stand-in back camera, tied to
 * the lifecycle of the activity that binds them (destroyed, it unbinds). The camera "sees" one frame:
 * a plain grey picture, or the image a test's own call to placeInFrontOfCamera(bitmap) hands it. A bound
 * Preview shows that frame in its PreviewView (getBitmap()); ImageCapture.takePicture writes it as a
 * JPEG to the file asked for. The torch and the zoom (range 1 to 8) are kept as the camera's state.
 */
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/** The one camera provider of the process. */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private static Bitmap inFront;

    private final List<UseCase> bound = new ArrayList<>();
    private LifecycleCamera camera;

    private ProcessCameraProvider() {
    }

    /** Test hook: the picture the camera sees from now on; null puts the plain grey picture back. */
    public static void placeInFrontOfCamera(Bitmap frame) {
        inFront = frame;
    }

    private static synchronized Bitmap frameInFront() {
        if (inFront == null) {
            inFront = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            inFront.eraseColor(Color.GRAY);
        }
        return inFront;
    }

    /**
     * In this stub the context is never read and the future is already complete. In CameraX the
     * context is used to initialize the camera system, and the future completes only once that is
     * done.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /** Binds the use cases to the back camera until owner is destroyed or they are unbound. */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        // In this stub the selector is never read, and the one back camera is always bound.
        // CameraX binds the camera that the selector chooses, and throws IllegalArgumentException
        // when no camera matches.
        if (camera == null || camera.owner != owner) {
            unbindAll();
            camera = new LifecycleCamera(owner);
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && camera != null && camera.owner == source) {
                    unbindAll();
                }
            });
        }
        for (UseCase useCase : useCases) {
            useCase.bindToCamera(camera, ProcessCameraProvider::frameInFront);
            bound.add(useCase);
        }
        return camera;
    }

    /** Unbinds every use case; the camera closes (its torch goes off). */
    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.unbindFromCamera();
        }
        bound.clear();
        camera = null;
    }
}
