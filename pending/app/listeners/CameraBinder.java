package app.listeners;

import android.util.Log;

import com.garmedor.translator.activity.Camera;

import app.ui.binding.CameraCropBinding;

import java.util.concurrent.Future;

/**
 * Runs once the provider future completes and binds a new preview and image capture to this
 * screen.
 */
public final class CameraBinder implements Runnable {
    public final e.d.c.a.a.a cameraProviderFuture;
    public final Camera activity;

    public CameraBinder(e.d.c.a.a.a cameraProviderFuture, Camera activity) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Future future = this.cameraProviderFuture;
            Camera screen = this.activity;
            // get() blocks while the future is unfinished; its checked exceptions go to
            // sneakyThrow below.
            d.e.c.f_2 cameraProvider = (d.e.c.f_2) future.get();
            d.e.b.i2 preview = new d.e.b.i2.b().c();
            CameraCropBinding binding = screen.binding;
            preview.C(binding.previewView.getSurfaceProvider());
            // A new capture use case replaces the screen's previous one on every run.
            screen.imageCapture = new d.e.b.w1.f_2().c();
            d.e.b.m1 cameraSelector = d.e.b.m1.c;
            try {
                // Drop previously bound use cases before binding preview and capture
                cameraProvider.b();
                screen.camera = cameraProvider.a(screen, cameraSelector, preview, screen.imageCapture);
            } catch (Exception e) {
                Log.e(screen.TAG, "Use case binding failed", e);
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
