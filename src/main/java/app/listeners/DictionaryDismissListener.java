/*
 * Refreshes the Dictionary screen's language label when the language dialog closes, so a choice
 * made in the dialog appears on the screen. It needs Dictionary.binding to be set by the time the
 * dialog is dismissed.
 */
package app.listeners;

import android.content.DialogInterface;

import app.ui.binding.DictionaryBinding;
import app.util.AppUtils;
import com.garmedor.translator.activity.Dictionary;
import kotlin.jvm.internal.Intrinsics;

public final class DictionaryDismissListener implements DialogInterface.OnDismissListener {
    public final Dictionary dictionary;

    public DictionaryDismissListener(Dictionary dictionary) {
        this.dictionary = dictionary;
    }

    /**
     * Runs when the language dialog closes. The hint then shows what getPreference returns for "dic_language",
     * the key LanguageDialog is created with.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Dictionary dictionary = this.dictionary;
        Intrinsics.checkNotNullParameter(dictionary, "this$0");
        DictionaryBinding dictionaryBinding = dictionary.binding;
        // A null binding throws UninitializedPropertyAccessException naming "binding" instead of
        // updating the label, so the stored choice stays unseen.
        if (dictionaryBinding != null) {
            dictionaryBinding.language.setText(AppUtils.getPreference(dictionary, "dic_language"));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
