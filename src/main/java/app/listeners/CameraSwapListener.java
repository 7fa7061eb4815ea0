/*
 * Swaps the camera screen's input and output languages on click. It exchanges the two fields,
 * saves them under C_From and C_To, and writes them to the four language labels. It then makes the
 * two text views trade their contents and plays a shrink-then-grow scaleX animation on both
 * control labels. Each binding read goes through a check that throws
 * UninitializedPropertyAccessException naming "binding" if binding is unset. A null language field
 * throws the same exception naming "inputlnginfo" or "outputlnginfo".
 */
package app.listeners;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import app.ui.binding.CameraBinding;
import app.util.AppUtils;
import com.garmedor.translator.activity.Camera;
import com.garmedor.translator.models.AllLanguage;
import kotlin.jvm.internal.Intrinsics;

public final class CameraSwapListener implements View.OnClickListener {
    public final Camera camera;

    public CameraSwapListener(Camera camera) {
        this.camera = camera;
    }

    @Override
    public final void onClick(View view) {
        Camera camera = this.camera;
        Intrinsics.checkNotNullParameter(camera, "this$0");
        // Nothing changes unless both languages are set: a null input or output throws before any
        // field, preference or label is touched. Example: input English with output French becomes
        // input French with output English.
        AllLanguage allLanguage = camera.inputLanguage;
        if (allLanguage != null) {
            AllLanguage allLanguage2 = camera.outputLanguage;
            if (allLanguage2 != null) {
                // allLanguage and allLanguage2 keep the old values, so the two assignments would
                // give the same result in either order.
                camera.inputLanguage = allLanguage2;
                camera.outputLanguage = allLanguage;
                // The swapped pair is saved too, or the next pick in the language sheet (which reads
                // both back from C_From / C_To) would undo the swap of the other side
                AppUtils.savePreference(camera, "string", "C_From", allLanguage2.getName());
                // The preferences are written before any label changes, so a binding failure
                // further down still leaves the swap saved.
                AppUtils.savePreference(camera, "string", "C_To", allLanguage.getName());
                CameraBinding cameraBinding = camera.binding;
                // binding is read again before each use, and each read has its own check;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                if (cameraBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // controls.input takes the new input straight from the local variable. The later
                // labels read the fields again.
                cameraBinding.controls.input.setText(allLanguage2.getName());
                CameraBinding cameraBinding2 = camera.binding;
                if (cameraBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // controls.output and outputlang show the new output language, while inputlang
                // shows the new input language.
                TextView textView = cameraBinding2.controls.output;
                // The fields were just set from non-null locals, so this check and the two below
                // pass on this path; their failure branches are the throws after the return.
                AllLanguage allLanguage3 = camera.outputLanguage;
                if (allLanguage3 != null) {
                    textView.setText(allLanguage3.getName());
                    CameraBinding cameraBinding3 = camera.binding;
                    if (cameraBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView2 = cameraBinding3.inputlang;
                    AllLanguage allLanguage4 = camera.inputLanguage;
                    if (allLanguage4 != null) {
                        textView2.setText(allLanguage4.getName());
                        CameraBinding cameraBinding4 = camera.binding;
                        if (cameraBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView3 = cameraBinding4.outputlang;
                        AllLanguage allLanguage5 = camera.outputLanguage;
                        if (allLanguage5 != null) {
                            textView3.setText(allLanguage5.getName());
                            CameraBinding cameraBinding5 = camera.binding;
                            if (cameraBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // orginaltxt and translatetxt exchange their texts through obj, which
                            // holds the old orginaltxt value. Example: counter "A" and status "B"
                            // become counter "B" and status "A".
                            String obj = cameraBinding5.orginaltxt.getText().toString();
                            CameraBinding cameraBinding6 = camera.binding;
                            if (cameraBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            cameraBinding6.orginaltxt.setText(cameraBinding6.translatetxt.getText().toString());
                            CameraBinding cameraBinding7 = camera.binding;
                            if (cameraBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Only the displayed texts move; no translation is run again here.
                            cameraBinding7.translatetxt.setText(obj);
                            CameraBinding cameraBinding8 = camera.binding;
                            if (cameraBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // controls.input shrinks horizontally from 1 to 0 with deceleration.
                            // AnimatorEndListener then starts ofFloat2 to grow it from 0 back to
                            // 1.
                            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(cameraBinding8.controls.input, "scaleX", 1.0f, 0.0f);
                            CameraBinding cameraBinding9 = camera.binding;
                            if (cameraBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Both animators for a label must exist before either starts, because
                            // the first one's listener is built with the second.
                            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(cameraBinding9.controls.input, "scaleX", 0.0f, 1.0f);
                            // The shrink slows as it nears zero and the regrow eases in and out,
                            // so the label appears to flip.
                            ofFloat.setInterpolator(new DecelerateInterpolator());
                            ofFloat2.setInterpolator(new AccelerateDecelerateInterpolator());
                            ofFloat.addListener(new AnimatorEndListener(ofFloat2));
                            // ofFloat is started only after its listener is attached, so its end
                            // cannot be missed.
                            ofFloat.start();
                            CameraBinding cameraBinding10 = camera.binding;
                            if (cameraBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The output label gets the same pair of animations as the input
                            // label, built the same way.
                            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(cameraBinding10.controls.output, "scaleX", 1.0f, 0.0f);
                            CameraBinding cameraBinding11 = camera.binding;
                            if (cameraBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(cameraBinding11.controls.output, "scaleX", 0.0f, 1.0f);
                            ofFloat3.setInterpolator(new DecelerateInterpolator());
                            ofFloat4.setInterpolator(new AccelerateDecelerateInterpolator());
                            // controls.output is chained through AnimatorLoopListener instead. Both
                            // first animators start back to back, so the two labels animate
                            // together.
                            ofFloat3.addListener(new AnimatorLoopListener(ofFloat4));
                            // start() returns at once, so the method finishes while both
                            // animations still run on later frames.
                            ofFloat3.start();
                            // The throws below belong to the null checks on the language fields,
                            // innermost first.
                            return;
                        }
                        // Reached when outputLanguage is null at the last label; by then the
                        // preferences and the earlier labels have already changed.
                        Intrinsics.throwUninitializedPropertyAccessException("outputlnginfo");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("inputlnginfo");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("outputlnginfo");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("outputlnginfo");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inputlnginfo");
        throw null;
    }
}
