/*
 * The selected source and target languages live in static AppData fields, so the swap is seen by
 * every reader of AppData, not only this screen. A click exchanges the two fields, writes the new
 * names under "V_From" and "V_To", asks VoiceScreen to refresh, and then builds the scale
 * animations from the binding. Each label gets a shrink animator (scaleX 1 to 0) and a grow
 * animator (0 to 1). The grow animator is handed to an AnimatorRestartListener attached to the
 * shrink animator.
 */
package app.listeners;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.config.AppData;
import app.util.AppUtils;
import app.ui.binding.VoiceScreenBinding;
import com.garmedor.translator.activity.VoiceScreen;
import com.garmedor.translator.models.AllLanguage;
import kotlin.jvm.internal.Intrinsics;

/**
 * Swaps the source and target languages, hands both names to savePreference, refreshes the labels and plays a
 * horizontal flip on the title and label.
 */
public final class SwapLanguagesClickListener implements View.OnClickListener {
    public final VoiceScreen voiceScreen;

    public SwapLanguagesClickListener(VoiceScreen voiceScreen) {
        this.voiceScreen = voiceScreen;
    }

    @Override
    public final void onClick(View view) {
        VoiceScreen voiceScreen = this.voiceScreen;
        Intrinsics.checkNotNullParameter(voiceScreen, "this$0");
        AllLanguage allLanguage = AppData.selectedFrom;
        AppData.selectedFrom = AppData.selectedTo;
        AppData.selectedTo = allLanguage;
        AllLanguage allLanguage2 = AppData.selectedFrom;
        // checkNotNull throws NullPointerException when a side is null after the swap, so both
        // languages must be chosen first. If the target was null, the throw comes after the fields
        // were exchanged but before anything is saved.
        Intrinsics.checkNotNull(allLanguage2);
        AppUtils.savePreference(voiceScreen, "string", "V_From", allLanguage2.getName());
        AllLanguage allLanguage3 = AppData.selectedTo;
        Intrinsics.checkNotNull(allLanguage3);
        AppUtils.savePreference(voiceScreen, "string", "V_To", allLanguage3.getName());
        // Refreshing before the animation puts the new names in place before the flip starts.
        voiceScreen.refreshLanguages();
        // A null binding at any of the four reads throws UninitializedPropertyAccessException
        // naming "binding", after the swap and saves have already happened.
        VoiceScreenBinding voiceScreenBinding = voiceScreen.binding;
        if (voiceScreenBinding != null) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(voiceScreenBinding.fromLanguage, "scaleX", new float[]{1.0f, 0.0f});
            VoiceScreenBinding voiceScreenBinding2 = voiceScreen.binding;
            if (voiceScreenBinding2 != null) {
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(voiceScreenBinding2.fromLanguage, "scaleX", new float[]{0.0f, 1.0f});
                // DecelerateInterpolator slows the shrink toward its end, while
                // AccelerateDecelerateInterpolator eases the grow in and out.
                ofFloat.setInterpolator(new DecelerateInterpolator());
                ofFloat2.setInterpolator(new AccelerateDecelerateInterpolator());
                ofFloat.addListener(new AnimatorRestartListener(ofFloat2));
                ofFloat.start();
                VoiceScreenBinding voiceScreenBinding3 = voiceScreen.binding;
                if (voiceScreenBinding3 != null) {
                    ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(voiceScreenBinding3.toLanguage, "scaleX", new float[]{1.0f, 0.0f});
                    VoiceScreenBinding voiceScreenBinding4 = voiceScreen.binding;
                    if (voiceScreenBinding4 != null) {
                        ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(voiceScreenBinding4.toLanguage, "scaleX", new float[]{0.0f, 1.0f});
                        ofFloat3.setInterpolator(new DecelerateInterpolator());
                        ofFloat4.setInterpolator(new AccelerateDecelerateInterpolator());
                        ofFloat3.addListener(new AnimatorRestartListener(ofFloat4));
                        // The fromLanguage and toLanguage animations start back to back and run in parallel.
                        ofFloat3.start();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
