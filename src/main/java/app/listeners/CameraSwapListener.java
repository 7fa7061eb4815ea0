package app.listeners;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import app.ui.binding.CameraCropBinding;
import app.util.AppUtils;
import com.garmedor.translator.activity.Camera;
import com.garmedor.translator.models.AllLanguage;
import kotlin.jvm.internal.Intrinsics;

/**
 * Swaps input and output language on the camera screen, updates every label showing them, and then
 * animates the two language labels.
 */
public final class CameraSwapListener implements View.OnClickListener {
    public final Camera camera;

    public CameraSwapListener(Camera camera2) {
        this.camera = camera2;
    }

    @Override
    public final void onClick(View view) {
        Camera camera2 = this.camera;
        int flag = Camera.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(camera2, "this$0");
        // Both languages must be set. If either is null, this throws and names the field, before
        // anything is swapped.
        AllLanguage allLanguage = camera2.inputLanguage;
        if (allLanguage != null) {
            AllLanguage allLanguage2 = camera2.outputLanguage;
            if (allLanguage2 != null) {
                // allLanguage still holds the old input, so after these two writes the pair is
                // exchanged.
                camera2.inputLanguage = allLanguage2;
                camera2.outputLanguage = allLanguage;
                // The swapped pair is saved too, or the next pick in the language sheet (which reads
                // both back from C_From / C_To) would undo the swap of the other side
                AppUtils.savePreference(camera2, "string", "C_From", allLanguage2.getName());
                AppUtils.savePreference(camera2, "string", "C_To", allLanguage.getName());
                CameraCropBinding cameraCropBinding = camera2.binding;
                if (cameraCropBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // inputLanguage takes the new input straight from the local variable. The later
                // labels read the fields again.
                cameraCropBinding.controls.inputLanguage.setText(allLanguage2.getName());
                CameraCropBinding cameraCropBinding2 = camera2.binding;
                if (cameraCropBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // outputLanguage and timerText show the new output language, while captionText
                // shows the new input language.
                TextView textView = cameraCropBinding2.controls.outputLanguage;
                AllLanguage allLanguage3 = camera2.outputLanguage;
                if (allLanguage3 != null) {
                    textView.setText(allLanguage3.getName());
                    CameraCropBinding cameraCropBinding3 = camera2.binding;
                    if (cameraCropBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView2 = cameraCropBinding3.captionText;
                    AllLanguage allLanguage4 = camera2.inputLanguage;
                    if (allLanguage4 != null) {
                        textView2.setText(allLanguage4.getName());
                        CameraCropBinding cameraCropBinding4 = camera2.binding;
                        if (cameraCropBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView3 = cameraCropBinding4.timerText;
                        AllLanguage allLanguage5 = camera2.outputLanguage;
                        if (allLanguage5 != null) {
                            textView3.setText(allLanguage5.getName());
                            CameraCropBinding cameraCropBinding5 = camera2.binding;
                            if (cameraCropBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // counterText and statusText exchange their texts through obj, which
                            // holds the old counterText value. Example: counter "A" and status "B"
                            // become counter "B" and status "A".
                            String obj = cameraCropBinding5.counterText.getText().toString();
                            CameraCropBinding cameraCropBinding6 = camera2.binding;
                            if (cameraCropBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            cameraCropBinding6.counterText.setText(cameraCropBinding6.statusText.getText().toString());
                            CameraCropBinding cameraCropBinding7 = camera2.binding;
                            if (cameraCropBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            cameraCropBinding7.statusText.setText(obj);
                            CameraCropBinding cameraCropBinding8 = camera2.binding;
                            if (cameraCropBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // inputLanguage shrinks horizontally from 1 to 0 with deceleration.
                            // AnimatorEndListener then starts ofFloat2 to grow it from 0 back to
                            // 1.
                            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(cameraCropBinding8.controls.inputLanguage, "scaleX", 1.0f, 0.0f);
                            CameraCropBinding cameraCropBinding9 = camera2.binding;
                            if (cameraCropBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(cameraCropBinding9.controls.inputLanguage, "scaleX", 0.0f, 1.0f);
                            ofFloat.setInterpolator(new DecelerateInterpolator());
                            ofFloat2.setInterpolator(new AccelerateDecelerateInterpolator());
                            ofFloat.addListener(new AnimatorEndListener(ofFloat2));
                            ofFloat.start();
                            CameraCropBinding cameraCropBinding10 = camera2.binding;
                            if (cameraCropBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(cameraCropBinding10.controls.outputLanguage, "scaleX", 1.0f, 0.0f);
                            CameraCropBinding cameraCropBinding11 = camera2.binding;
                            if (cameraCropBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(cameraCropBinding11.controls.outputLanguage, "scaleX", 0.0f, 1.0f);
                            ofFloat3.setInterpolator(new DecelerateInterpolator());
                            ofFloat4.setInterpolator(new AccelerateDecelerateInterpolator());
                            // outputLanguage is chained through AnimatorLoopListener instead. Both
                            // first animators start back to back, so the two labels animate
                            // together.
                            ofFloat3.addListener(new AnimatorLoopListener(ofFloat4));
                            ofFloat3.start();
                            return;
                        }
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
