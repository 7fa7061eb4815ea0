/*
 * Shows or hides the dictionary screen's voice-search icon as the search field's text changes: the
 * icon is hidden while the field holds any text and shown when it is empty. Only onTextChanged
 * acts, and the other two TextWatcher callbacks do nothing. Each step reads the binding from the
 * Dictionary, which must be set before any text event arrives, or an uninitialized-property
 * exception is thrown.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.garmedor.translator.activity.Dictionary;

import app.ui.binding.DictionaryBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DictionaryInputWatcher implements TextWatcher {
    public final Dictionary dictionary;

    public DictionaryInputWatcher(Dictionary dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        DictionaryBinding binding = this.dictionary.binding;
        if (binding != null) {
            // Reads the field's whole current text rather than the changed range passed in, so the
            // result depends only on whether the field is empty now.
            CharSequence text = binding.searchField.getText();
            Intrinsics.checkNotNullExpressionValue(text, "binding.input.text");
            boolean hasText = false;
            // Any length of one or more counts, so a single typed space also hides the icon.
            if (text.length() > 0) {
                hasText = true;
            }
            if (hasText) {
                DictionaryBinding binding2 = this.dictionary.binding;
                if (binding2 != null) {
                    // GONE, so the icon gives up its space while there is text.
                    binding2.voiceSearch.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                DictionaryBinding binding3 = this.dictionary.binding;
                if (binding3 != null) {
                    // An empty field, including one just cleared, shows the icon
                    // again.
                    binding3.voiceSearch.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
