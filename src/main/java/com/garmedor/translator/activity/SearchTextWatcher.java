package com.garmedor.translator.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

import app.adapter.SingleLanguageFilter;
import app.adapter.SingleLanguageAdapter;

/**
 * Applies the search text to the language list after every edit of the search field.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SingleLanguageAdapter adapter;

    public SearchTextWatcher(SingleLanguageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // A new filter is built per change and runs on the whole current text.
        SingleLanguageAdapter languageAdapter = this.adapter;
        (new SingleLanguageFilter(languageAdapter)).filter(text);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

}
