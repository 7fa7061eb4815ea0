/*
 * Binds the back camera to the Camera activity's lifecycle once the camera provider future has a
 * value. It wires a preview to the on-screen preview view and creates an image capture use case
 * stored on the activity. Binding errors are logged and swallowed, while errors from getting the
 * provider are rethrown unchecked.
 */
package app.listeners;

import android.util.Log;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.common.util.concurrent.ListenableFuture;

import com.garmedor.translator.activity.Camera;

import app.ui.binding.CameraBinding;

import java.util.concurrent.Future;

public final class CameraBinder implements Runnable {
    public final ListenableFuture cameraProviderFuture;
    public final Camera activity;

    public CameraBinder(ListenableFuture cameraProviderFuture, Camera activity) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Future future = this.cameraProviderFuture;
            Camera screen = this.activity;
            // Blocks until the provider is available; get() can throw ExecutionException or
            // InterruptedException, which reach the outer catch.
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) future.get();
            Preview preview = new Preview.Builder().build();
            CameraBinding binding = screen.binding;
            preview.setSurfaceProvider(binding.preview.getSurfaceProvider());
            // Each run replaces any earlier ImageCapture on the activity, and the same instance is
            // passed to bindToLifecycle below.
            screen.imageCapture = new ImageCapture.Builder().build();
            CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
            try {
                // Drop previously bound use cases before binding preview and capture
                cameraProvider.unbindAll();
                // If binding throws, the error is only logged and screen.camera keeps its previous
                // value.
                screen.camera = cameraProvider.bindToLifecycle(screen, cameraSelector, preview, screen.imageCapture);
            } catch (Exception e) {
                Log.e(screen.tag, "Use case binding failed", e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked exceptions of Future.get() unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
