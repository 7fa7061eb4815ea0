/*
 * Filters the SelectLanguage screen's lists as the search text is edited. After each change, the
 * text goes through a ToLanguageFilter on selectableAdapter and a FromLanguageFilter on adapter.
 * The other two callbacks only check their argument for null.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

import app.adapter.FromLanguageFilter;
import app.adapter.LanguageAdapter;
import app.adapter.SelectableLanguageAdapter;
import app.adapter.ToLanguageFilter;
import com.garmedor.translator.activity.SelectLanguage;
import kotlin.jvm.internal.Intrinsics;

public final class SelectLanguageTextWatcher implements TextWatcher {
    public final SelectLanguage language;

    public SelectLanguageTextWatcher(SelectLanguage selectLanguage) {
        this.language = selectLanguage;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "text");
        // Each adapter is read at every edit and skipped when null, so either list can be filtered
        // alone. A new filter object is made on every edit.
        SelectableLanguageAdapter selectableLanguageAdapter = this.language.selectableAdapter;
        if (selectableLanguageAdapter != null) {
            new ToLanguageFilter(selectableLanguageAdapter).filter(editable);
        }
        LanguageAdapter languageAdapter = this.language.adapter;
        if (languageAdapter != null) {
            new FromLanguageFilter(languageAdapter).filter(editable);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // checkNotNullParameter throws if the text is null; nothing else happens before or during
        // a change.
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
