/*
 * STAND-IN for CameraX (androidx.camera): see androidx/camera/lifecycle/ProcessCameraProvider.java.
 * Only the members the app calls, and getBitmap(), through which a test sees the preview.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

/** Shows a bound Preview's frames. */
public final class PreviewView extends FrameLayout {
    private SurfaceRequest request;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return request -> this.request = request;
    }

    /** The picture shown now, or null when no bound preview streams to this view. */
    public Bitmap getBitmap() {
        return request == null ? null : request.getFrame();
    }
}
