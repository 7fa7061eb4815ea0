/*
 * Click handler that keeps the Camera activity it was built with. On each click it reads the
 * response view's text at that moment and hands it, with the activity as context, to the view
 * model's copy method. It throws instead if the binding has not been set.
 */
package app.listeners;

import android.view.View;

import app.translator.viewmodel.TranslationViewModel;
import app.ui.binding.CameraBinding;

import com.garmedor.translator.activity.Camera;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the camera screen's footer text to the clipboard through the view model.
 */
public final class CameraCopyClickListener implements View.OnClickListener {
    public final Camera camera;

    public CameraCopyClickListener(Camera camera) {
        this.camera = camera;
    }

    @Override
    public final void onClick(View view) {
        Camera camera = this.camera;
        // Throws if the captured activity is null, before the view model is fetched.
        Intrinsics.checkNotNullParameter(camera, "this$0");
        TranslationViewModel viewModel = camera.getViewModel();
        CameraBinding cameraBinding = camera.binding;
        if (cameraBinding != null) {
            // The activity itself is passed as the context here, while
            // TranslationCopyInputClickListener passes the application context.
            viewModel.copyToClipboard(camera, cameraBinding.response.getText().toString());
        } else {
            // A click that arrives before Camera assigns its binding ends here with
            // UninitializedPropertyAccessException; the throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
