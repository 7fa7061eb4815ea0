/*
 * Zero-argument Kotlin function object that, when invoked, sends a back press for the Camera
 * activity through its OnBackPressedDispatcher and returns Unit, so any enabled back callback gets
 * the event.
 */
package app.listeners;

import androidx.activity.ComponentActivity;

import com.garmedor.translator.activity.Camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CameraBackPressedFunction extends Lambda implements Function0 {
    public final Camera camera;

    public CameraBackPressedFunction(Camera camera) {
        // super(0) declares the lambda's arity as zero, matching Function0.
        super(0);
        this.camera = camera;
    }

    @Override
    public Object invoke() {
        ComponentActivity activity = this.camera;

        activity.getOnBackPressedDispatcher().onBackPressed();
            return Unit.INSTANCE;
        }
    }
