/*
 * Click handler that forwards each click to the Camera binding's gotomain view, so both views act
 * alike. It throws UninitializedPropertyAccessException when the binding has not been set yet.
 */
package app.listeners;

import android.view.View;

import app.ui.binding.CameraBinding;
import com.garmedor.translator.activity.Camera;

import kotlin.jvm.internal.Intrinsics;

public final class CameraOpenClickListener implements View.OnClickListener {
    public final Camera camera;

    public CameraOpenClickListener(Camera camera) {
        this.camera = camera;
    }

    @Override
    public final void onClick(View view) {
        Camera activity = this.camera;

            // Throws if the captured activity is null, before the binding is read.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            CameraBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // callOnClick runs only gotomain's own listener, so this click does
                // whatever gotomain does; with no listener set, nothing happens.
                binding.gotomain.callOnClick();
            }
        }
    }
