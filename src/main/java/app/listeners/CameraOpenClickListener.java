package app.listeners;

import android.view.View;

import app.ui.binding.CameraBinding;
import com.garmedor.translator.activity.Camera;

import kotlin.jvm.internal.Intrinsics;

public final class CameraCaptureClickListener implements View.OnClickListener {
    public final Camera camera;

    public CameraCaptureClickListener(Camera camera) {
        this.camera = camera;
    }

    @Override
    public final void onClick(View view) {
        Camera activity = this.camera;

            Intrinsics.checkNotNullParameter(activity, "this$0");
            CameraBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // callOnClick runs only the rotate button's own listener, so this click does
                // whatever rotate does; with no listener set, nothing happens.
                binding.gotomain.callOnClick();
            }
        }
    }
