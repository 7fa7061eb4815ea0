/*
 * Handles the keyboard's search action on the Dictionary screen. It checks that the field holds a
 * single word. If so, it hides the keyboard, asks DictionaryFetcher to look the word up with the
 * stored dictionary code, and shows the progress view. Invalid input only produces a toast. A null
 * binding at any read throws UninitializedPropertyAccessException naming "binding".
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import app.dictionary.fetch.DictionaryFetcher;
import app.ui.binding.DictionaryBinding;
import app.util.AppUtils;
import com.garmedor.translator.activity.Dictionary;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DictionarySearchActionListener implements TextView.OnEditorActionListener {
    public final Dictionary dictionary;

    public DictionarySearchActionListener(Dictionary dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Dictionary dictionary = this.dictionary;
        Intrinsics.checkNotNullParameter(dictionary, "this$0");
        // Returning false for any action but IME_ACTION_SEARCH lets the
        // editor handle it itself.
        if (i != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        DictionaryBinding dictionaryBinding = dictionary.binding;
        String str = null;
        if (dictionaryBinding != null) {
            // The trimmed input must be a single, non-empty word
            String obj2 = StringsKt.trim((CharSequence) dictionaryBinding.searchField.getText().toString()).toString();
            // Only the space character is checked, and the space check runs first. "  cat  " trims
            // to "cat" and passes, "ice cream" is rejected, and "   " trims to "", has no space,
            // and gets the empty-word toast.
            if (obj2.contains(" ")) {
                Toast.makeText(dictionary, "Only one word support", Toast.LENGTH_SHORT).show();
            } else if (obj2.length() == 0) {
                Toast.makeText(dictionary, "Enter word first", Toast.LENGTH_SHORT).show();
            } else {
                // Search preparation runs first, then the fetch, and then the progress indicator
                // becomes visible.
                dictionary.getViewModel().hideKeyboard(dictionary);
                DictionaryFetcher dictionaryFetcher = DictionaryFetcher.instance;
                // The word is looked up with the code that getPreference returns for "dic_Code".
                String P = AppUtils.getPreference(dictionary, "dic_Code");
                DictionaryBinding dictionaryBinding2 = dictionary.binding;
                if (dictionaryBinding2 != null) {
                    // The word passed here is read from the field again, without the trim applied
                    // above.
                    dictionaryFetcher.fetchWord(P, dictionaryBinding2.searchField.getText().toString(), dictionary);
                    DictionaryBinding dictionaryBinding3 = dictionary.binding;
                    if (dictionaryBinding3 != null) {
                        dictionaryBinding3.progress.setVisibility(View.VISIBLE);
                    } else {
                        str = "binding";
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                } else {
                    str = "binding";
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            }
        } else {
            str = "binding";
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        // true is returned for every search action, including rejected input, so the editor treats
        // the action as handled.
        return true;
    }
}
