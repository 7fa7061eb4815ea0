/*
 * Shows or hides the input screen's buttons as the user types. Once the trimmed text has any
 * characters, clear, translate and hint are shown and paste is hidden. When the text becomes
 * blank, the reverse set applies after clear's own click handling has run. Only afterTextChanged
 * does any work; the other two callbacks are empty.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.garmedor.translator.activity.MultiLanguageScreen;

public final class MultiLanguageInputWatcher implements TextWatcher {
    /**
     * The screen whose binding views are switched; its binding is dereferenced without a check, so
     * it must be set before the first edit arrives.
     */
    public final MultiLanguageScreen screen;

    public MultiLanguageInputWatcher(MultiLanguageScreen multiLanguageScreen) {
        this.screen = multiLanguageScreen;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Visibility follows the text after StringsKt.trim.
        boolean hasText = kotlin.text.StringsKt.trim((CharSequence) editable.toString()).toString().length() > 0;
        // Whitespace-only input counts as empty: "   " trims to length 0 and takes the else
        // branch.
        if (hasText) {
            this.screen.binding.clear.setVisibility(View.VISIBLE);
            this.screen.binding.paste.setVisibility(View.GONE);
            this.screen.binding.translateButton.setVisibility(View.VISIBLE);
            this.screen.binding.hint.setVisibility(View.VISIBLE);
        } else {
            // On empty text clear's click handler fires before clear is hidden.
            this.screen.binding.clear.callOnClick();
            this.screen.binding.paste.setVisibility(View.VISIBLE);
            this.screen.binding.clear.setVisibility(View.GONE);
            this.screen.binding.translateButton.setVisibility(View.GONE);
            this.screen.binding.hint.setVisibility(View.GONE);
        }
    }
}
