/*
 * Swaps the source and target languages when the swap control is tapped. The pair lives in static
 * AppData fields, so the change is seen app-wide. The new pair is saved to preferences and applied
 * to the activity's current translation if there is one. Both language labels are then flipped
 * with a scale animation.
 */
package app.listeners;

import app.util.AppUtils;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.garmedor.translator.activity.MainActivity;
import com.garmedor.translator.models.AllLanguage;
import app.config.AppData;
import app.lang.model.TranslationEntry;
import app.ui.binding.MainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SwapLanguagesListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View it) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // A three-step swap through a temporary: with English as from and French as to, from
        // becomes French and to becomes English.
        AllLanguage allLanguage = AppData.selectedFrom;
        AppData.selectedFrom = AppData.selectedTo;
        AppData.selectedTo = allLanguage;
        AllLanguage selectedFrom = AppData.selectedFrom;
        // Either side being null after the swap throws here, before anything is saved.
        Intrinsics.checkNotNull(selectedFrom);
        // Saved after the swap, under T_From and T_To, so the stored names follow the new order.
        AppUtils.savePreference(mainActivity, "string", "T_From", selectedFrom.getName());
        AllLanguage selectedTo = AppData.selectedTo;
        Intrinsics.checkNotNull(selectedTo);
        AppUtils.savePreference(mainActivity, "string", "T_To", selectedTo.getName());

        // swap the input and output sides of the current translation
        TranslationEntry entry = mainActivity.currentTranslation;
        if (entry != null) {
            // The fields are read from translation, the value copy returns, and written to entry.
            // Entry's input fields are overwritten before its output fields are set, so reading
            // the outputs back from entry would give the new inputs instead of the old ones.
            TranslationEntry translation = TranslationEntry.copy(entry, 0, null, null, null, null, null, null, null, null, false, false, 2047);
            String temp = translation.outputCode;
            // Each assigned value must be non-null; a null field throws partway through the
            // sequence, leaving entry with only some sides exchanged.
            Intrinsics.checkNotNullParameter(temp, "<set-?>");
            entry.inputCode = temp;
            String temp1 = translation.outputDrawable;
            Intrinsics.checkNotNullParameter(temp1, "<set-?>");
            entry.inputDrawable = temp1;
            String temp2 = translation.outputName;
            Intrinsics.checkNotNullParameter(temp2, "<set-?>");
            entry.inputName = temp2;
            String temp3 = translation.outputText;
            Intrinsics.checkNotNullParameter(temp3, "<set-?>");
            entry.inputText = temp3;
            String temp4 = translation.inputCode;
            Intrinsics.checkNotNullParameter(temp4, "<set-?>");
            entry.outputCode = temp4;
            String temp5 = translation.inputDrawable;
            Intrinsics.checkNotNullParameter(temp5, "<set-?>");
            entry.outputDrawable = temp5;
            String temp6 = translation.inputName;
            Intrinsics.checkNotNullParameter(temp6, "<set-?>");
            entry.outputName = temp6;
            String temp7 = translation.inputText;
            Intrinsics.checkNotNullParameter(temp7, "<set-?>");
            entry.outputText = temp7;
            // entry is the activity's own currentTranslation object, changed in place, and
            // showTranslation is handed it with the sides already exchanged.
            mainActivity.showTranslation(entry);
        }

        mainActivity.refreshLanguages();

        MainBinding mainBinding = mainActivity.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each label gets an out animator that shrinks scaleX from 1 to 0 and an in animator that
        // grows it from 0 to 1.
        ObjectAnimator animatorOut = ObjectAnimator.ofFloat(mainBinding.inputPanel.swapFrom, "scaleX", 1f, 0f);
        MainBinding mainBinding2 = mainActivity.binding;
        if (mainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ObjectAnimator animatorIn = ObjectAnimator.ofFloat(mainBinding2.inputPanel.swapFrom, "scaleX", 0f, 1f);
        animatorOut.setInterpolator(new DecelerateInterpolator());
        animatorIn.setInterpolator(new AccelerateDecelerateInterpolator());
        // The in animator is not started here; it is handed to the listener on the out animator,
        // so the out animator's events are what drive it.
        animatorOut.addListener(new AnimatorRestartListener(animatorIn));
        animatorOut.start();
        MainBinding mainBinding3 = mainActivity.binding;
        if (mainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The same pair of animators is built for swapTo with its own listener class, and both out
        // animators are started in the same click.
        ObjectAnimator animatorOut2 = ObjectAnimator.ofFloat(mainBinding3.inputPanel.swapTo, "scaleX", 1f, 0f);
        MainBinding mainBinding4 = mainActivity.binding;
        if (mainBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ObjectAnimator animatorIn2 = ObjectAnimator.ofFloat(mainBinding4.inputPanel.swapTo, "scaleX", 0f, 1f);
        animatorOut2.setInterpolator(new DecelerateInterpolator());
        animatorIn2.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorOut2.addListener(new AnimatorRepeatListener(animatorIn2));
        animatorOut2.start();
    }

    public SwapLanguagesListener(MainActivity activity) {
        this.activity = activity;
    }
}
