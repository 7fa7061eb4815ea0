/*
 * Only afterTextChanged does any work; the other two callbacks just check their argument, so
 * filtering happens once per edit, after the text is final.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

import app.adapter.SingleLanguageFilter;
import app.adapter.SingleLanguageAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * TextWatcher that drives the language list's search filter.
 * After each edit, filters the SingleLanguageAdapter by the typed text.
 */
public final class SearchTextWatcher implements TextWatcher {

    public final SingleLanguageAdapter adapter;

    public SearchTextWatcher(SingleLanguageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Null check only; the edit positions are not used.
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public void afterTextChanged(Editable text) {
        Intrinsics.checkNotNullParameter(text, "text");
        SingleLanguageAdapter adapter = this.adapter;
        // A new SingleLanguageFilter is built on every edit and given the whole current text, not
        // just the changed part.
        new SingleLanguageFilter(adapter).filter(text);
    }
}
