package app.listeners;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

import com.garmedor.translator.activity.MultiLanguageScreen;

public final class MultiLanguageInputWatcher implements TextWatcher {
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
        // Visibility follows the text after h.s.d_2.i; 0 = View.VISIBLE, 8 = View.GONE.
        boolean hasText = kotlin.text.StringsKt.trim((CharSequence) editable.toString()).toString().length() > 0;
        if (hasText) {
            this.screen.binding.clear.setVisibility(0);
            this.screen.binding.paste.setVisibility(8);
            this.screen.binding.translateButton.setVisibility(0);
            this.screen.binding.hint.setVisibility(0);
        } else {
            // On empty text clear's click handler fires before clear is hidden.
            this.screen.binding.clear.callOnClick();
            this.screen.binding.paste.setVisibility(0);
            this.screen.binding.clear.setVisibility(8);
            this.screen.binding.translateButton.setVisibility(8);
            this.screen.binding.hint.setVisibility(8);
        }
    }
}
