/*
 * Swaps the source and target languages of the voice details screen on click. It exchanges the
 * static AppData.selectedFrom and selectedTo and saves them under V_From and V_To. It then mirrors
 * the shown translation's input and output sides, redisplays it and refreshes the screen's
 * languages. Last, it runs shrink-then-grow scaleX animations on both language labels. Because the
 * fields are static, every other reader of AppData sees the swap.
 */
package app.listeners;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.config.AppData;
import app.lang.model.TranslationEntry;
import app.ui.binding.VoiceDetailsBinding;
import com.garmedor.translator.activity.VoiceScreenDetails;
import com.garmedor.translator.models.AllLanguage;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceSwapListener implements View.OnClickListener {
    public final VoiceScreenDetails voiceScreenDetails;

    public VoiceSwapListener(VoiceScreenDetails voiceScreenDetails) {
        this.voiceScreenDetails = voiceScreenDetails;
    }

    @Override
    public final void onClick(View view) {
        VoiceScreenDetails voiceScreenDetails = this.voiceScreenDetails;
        Intrinsics.checkNotNullParameter(voiceScreenDetails, "this$0");
        // allLanguage holds the old selectedFrom so the exchange does not lose it. Example: from
        // English with to Spanish becomes from Spanish with to English.
        AllLanguage allLanguage = AppData.selectedFrom;
        AppData.selectedFrom = AppData.selectedTo;
        AppData.selectedTo = allLanguage;
        AllLanguage allLanguage2 = AppData.selectedFrom;
        // A null new selectedFrom throws here after the static fields are already swapped and
        // before anything is saved.
        Intrinsics.checkNotNull(allLanguage2);
        // The new names are passed to AppUtils.savePreference under the keys "V_From" and "V_To".
        AppUtils.savePreference(voiceScreenDetails, "string", "V_From", allLanguage2.getName());
        AllLanguage allLanguage3 = AppData.selectedTo;
        // A null new selectedTo throws here with V_From already saved.
        Intrinsics.checkNotNull(allLanguage3);
        AppUtils.savePreference(voiceScreenDetails, "string", "V_To", allLanguage3.getName());
        TranslationEntry translationEntry = voiceScreenDetails.translation;
        if (translationEntry != null) {
            // The output fields are later reassigned from copy rather than from translationEntry,
            // because by then translationEntry's input fields have already been overwritten.
            TranslationEntry copy = TranslationEntry.copy(translationEntry, 0, null, null, null, null, null, null, null, null, false, false, 2047);
            String str = copy.outputCode;
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            // The entry is edited in place. Example: input "Hello" in English with output "Hola"
            // in Spanish becomes input "Hola" in Spanish with output "Hello" in English.
            translationEntry.inputCode = str;
            String str2 = copy.outputDrawable;
            Intrinsics.checkNotNullParameter(str2, "<set-?>");
            translationEntry.inputDrawable = str2;
            String str3 = copy.outputName;
            Intrinsics.checkNotNullParameter(str3, "<set-?>");
            translationEntry.inputName = str3;
            String str4 = copy.outputText;
            Intrinsics.checkNotNullParameter(str4, "<set-?>");
            translationEntry.inputText = str4;
            String str5 = copy.inputCode;
            Intrinsics.checkNotNullParameter(str5, "<set-?>");
            translationEntry.outputCode = str5;
            String str6 = copy.inputDrawable;
            Intrinsics.checkNotNullParameter(str6, "<set-?>");
            translationEntry.outputDrawable = str6;
            String str7 = copy.inputName;
            Intrinsics.checkNotNullParameter(str7, "<set-?>");
            translationEntry.outputName = str7;
            String str8 = copy.inputText;
            Intrinsics.checkNotNullParameter(str8, "<set-?>");
            translationEntry.outputText = str8;
            // showResult runs only when a translation is present; with none, only the languages
            // and labels change.
            voiceScreenDetails.showResult(translationEntry);
        }
        // Runs after the swap whether or not a translation was shown.
        voiceScreenDetails.refreshLanguages();
        VoiceDetailsBinding voiceDetailsBinding = voiceScreenDetails.binding;
        if (voiceDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each label gets a pair of animators: scaleX 1 to 0 with deceleration, then 0 to 1 easing
        // in and out, linked by passing the second animator to a listener on the first.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(voiceDetailsBinding.fromLanguageText, "scaleX", 1.0f, 0.0f);
        VoiceDetailsBinding voiceDetailsBinding2 = voiceScreenDetails.binding;
        if (voiceDetailsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(voiceDetailsBinding2.fromLanguageText, "scaleX", 0.0f, 1.0f);
        ofFloat.setInterpolator(new DecelerateInterpolator());
        ofFloat2.setInterpolator(new AccelerateDecelerateInterpolator());
        ofFloat.addListener(new AnimatorRestartListener(ofFloat2));
        ofFloat.start();
        VoiceDetailsBinding voiceDetailsBinding3 = voiceScreenDetails.binding;
        if (voiceDetailsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(voiceDetailsBinding3.toLanguageText, "scaleX", 1.0f, 0.0f);
        VoiceDetailsBinding voiceDetailsBinding4 = voiceScreenDetails.binding;
        if (voiceDetailsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(voiceDetailsBinding4.toLanguageText, "scaleX", 0.0f, 1.0f);
        ofFloat3.setInterpolator(new DecelerateInterpolator());
        ofFloat4.setInterpolator(new AccelerateDecelerateInterpolator());
        ofFloat3.addListener(new AnimatorReplayListener(ofFloat4));
        // Both first animators start in the same call, so the two labels begin shrinking together.
        ofFloat3.start();
    }
}
