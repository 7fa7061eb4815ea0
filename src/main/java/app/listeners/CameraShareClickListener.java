/*
 * Click handler that keeps the Camera activity it was built with. On each click it passes that
 * activity and the response view's current text to the view model's share method. When the binding
 * is still unset, it throws instead.
 */
package app.listeners;

import android.view.View;

import app.translator.viewmodel.TranslationViewModel;
import app.ui.binding.CameraBinding;

import com.garmedor.translator.activity.Camera;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shares the camera screen's footer text through the view model.
 */
public final class CameraShareClickListener implements View.OnClickListener {
    public final Camera camera;

    public CameraShareClickListener(Camera camera) {
        this.camera = camera;
    }

    @Override
    public final void onClick(View view) {
        Camera camera = this.camera;
        Intrinsics.checkNotNullParameter(camera, "this$0");
        // The view model comes from the activity on each click rather than being stored here.
        TranslationViewModel viewModel = camera.getViewModel();
        CameraBinding cameraBinding = camera.binding;
        if (cameraBinding != null) {
            // The text is read at click time, so whatever the footer shows then is shared, even if
            // it is empty.
            viewModel.shareText(camera, cameraBinding.response.getText().toString());
        } else {
            // Reached only when the binding is unset; the throw null is never reached because the
            // call before it always throws.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
