/*
 * On each tap, opens a new LanguageDialog bound to the "dic_language" key and attaches a
 * DictionaryDismissListener, so the label is refreshed when that dialog closes.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.dialog.LanguageDialog;
import com.garmedor.translator.activity.Dictionary;
import kotlin.jvm.internal.Intrinsics;

public final class DictionaryLanguageClickListener implements View.OnClickListener {
    public final Dictionary dictionary;

    public DictionaryLanguageClickListener(Dictionary dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    public final void onClick(View view) {
        Dictionary dictionary = this.dictionary;
        Intrinsics.checkNotNullParameter(dictionary, "this$0");
        Dialog languageDialog = new LanguageDialog(dictionary, "dic_language");
        languageDialog.show();
        // The listener is set after show() and takes effect for any dismissal that happens after
        // this line.
        languageDialog.setOnDismissListener(new DictionaryDismissListener(dictionary));
    }
}
