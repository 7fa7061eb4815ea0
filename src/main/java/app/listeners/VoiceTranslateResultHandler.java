/*
 * Callback given a translation result string for VoiceScreenDetails. Two exact strings count as
 * errors and are shown in a toast. Any other string is taken as the translated text: it is
 * combined with the input field text and the from and to languages captured at construction into a
 * TranslationEntry stored on the activity. That entry is passed to the view model to save and then
 * displayed.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import app.lang.model.TranslationEntry;
import app.translator.viewmodel.TranslationViewModel;
import app.ui.binding.VoiceDetailsBinding;
import com.garmedor.translator.activity.VoiceScreenDetails;
import com.garmedor.translator.models.AllLanguage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoiceTranslateResultHandler extends Lambda implements Function1 {
    public final VoiceScreenDetails voiceScreenDetails;

    /**
     * The source language fixed when the handler is built; later changes to the selection do not
     * affect an entry made by this instance.
     */
    public final AllLanguage fromLanguage;

    public final AllLanguage toLanguage;

    public VoiceTranslateResultHandler(VoiceScreenDetails voiceScreenDetails, AllLanguage fromLanguage, AllLanguage toLanguage) {
        super(1);
        this.voiceScreenDetails = voiceScreenDetails;
        this.fromLanguage = fromLanguage;
        this.toLanguage = toLanguage;
    }

    @Override
    public Object invoke(Object result) {
        String it = (String) result;
        Intrinsics.checkNotNullParameter(it, "it");
        // The error check compares whole strings exactly, so these literals must match the
        // messages the translation code produces on failure. Any other text is saved as a
        // translation.
        if (!Intrinsics.areEqual(it, "Fail to Translate") && !Intrinsics.areEqual(it, "Connect to internet and try again")) {
            VoiceScreenDetails activity = this.voiceScreenDetails;
                VoiceDetailsBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    String input = binding.input.getText().toString();
                    // The entry pairs the current input text and the from-language's code, name
                    // and flag with the result and the to-language's code, name and flag, followed
                    // by two false flags.
                    activity.translation = new TranslationEntry(0, input, this.fromLanguage.getCode(), this.fromLanguage.getName(), this.fromLanguage.getFlag(), it, this.toLanguage.getCode(), this.toLanguage.getName(), this.toLanguage.getFlag(), false, false, 1536);
                    VoiceScreenDetails details = this.voiceScreenDetails;
                    TranslationEntry entry = details.translation;
                    // The field is read back after being set just above; the null check guards
                    // that read before saving and display.
                    if (entry != null) {
                        TranslationViewModel viewModel = details.getViewModel();
                        Context applicationContext = details.getApplicationContext();
                        // Saving is started before the result is shown; TranslationIdSetter
                        // receives the same entry object.
                        viewModel.saveTranslation(applicationContext, entry, new TranslationIdSetter(entry));
                        details.showResult(entry);
                    }

                    return Unit.INSTANCE;
                }

        } else {
            VoiceScreenDetails activity = this.voiceScreenDetails;

            // The error message itself is the toast text, shown with the application context;
            // nothing is saved or displayed in the result view.
            Toast.makeText(activity.getApplicationContext(), it, Toast.LENGTH_SHORT).show();
        }

        return Unit.INSTANCE;
    }
}
