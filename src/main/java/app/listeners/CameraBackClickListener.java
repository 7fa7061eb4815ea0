/*
 * Click listener that hands a view click to the Camera activity's onBackPressed, so an on-screen
 * back button acts like the system back key for that screen.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.Camera;

import kotlin.jvm.internal.Intrinsics;

public final class CameraBackClickListener implements View.OnClickListener {
    public final Camera camera;

    public CameraBackClickListener(Camera camera) {
        this.camera = camera;
    }

    @Override
    public final void onClick(View view) {
        Camera activity = this.camera;

            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.onBackPressed();
        }
    }
