/*
 * Runs every edit of the search field through a new MultiLanguageFilter over the language adapter.
 * The two earlier callbacks only reject a null argument and never touch the list.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

import app.adapter.MultiLanguageAdapter;
import app.adapter.MultiLanguageFilter;

import kotlin.jvm.internal.Intrinsics;

/**
 * TextWatcher for search input.
 * Filters the language list after the text changes.
 */
public final class MultiLanguageSearchWatcher implements TextWatcher {

   /**
    * The adapter each new filter is built over; the watcher keeps no other state between edits.
    */
   public final MultiLanguageAdapter searchSource;

   public MultiLanguageSearchWatcher(MultiLanguageAdapter searchSource) {
      this.searchSource = searchSource;
   }

   @Override
   public void afterTextChanged(Editable text) {
      // A null Editable throws NullPointerException here, before any filter is built.
      Intrinsics.checkNotNullParameter(text, "text");
      // A new filter is built on every change; running it in afterTextChanged means it sees the
      // final text of the edit.
      new MultiLanguageFilter(searchSource).filter(text);
   }

   @Override
   public void beforeTextChanged(CharSequence charSequence, int i, int v, int j) {
      // Only the non-null check runs here; all filtering happens in afterTextChanged.
      Intrinsics.checkNotNullParameter(charSequence, "charSequence");
   }

   @Override
   @SuppressLint("RestrictedApi")
   public void onTextChanged(CharSequence charSequence, int i, int v, int j) {
      // This check is the whole body, so a change here has no effect on the list.
      Intrinsics.checkNotNullParameter(charSequence, "charSequence");
   }
}
