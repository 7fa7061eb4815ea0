/*
 * On click, copies the input side of the translation screen's current TranslationEntry, not its
 * output. The entry is read from the screen at click time, so the listener always follows the
 * translation the screen holds now. With no entry, a short "Add Text First" toast appears and
 * nothing reaches the clipboard.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.lang.model.TranslationEntry;
import app.translator.viewmodel.TranslationViewModel;

import com.garmedor.translator.activity.TranslationScreen;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the current entry's input text to the clipboard through the view model.
 */
public final class TranslationCopyInputClickListener implements View.OnClickListener {

    public final TranslationScreen translationScreen;

    public TranslationCopyInputClickListener(TranslationScreen translationScreen) {
        this.translationScreen = translationScreen;
    }

    @Override
    public final void onClick(View view) {
        TranslationScreen translationScreen = this.translationScreen;
        Intrinsics.checkNotNullParameter(translationScreen, "this$0");
        TranslationEntry translationEntry = translationScreen.translation;
        // unit stays null only when there is no entry, and that decides whether the prompt below
        // is shown.
        Unit unit = null;
        if (translationEntry != null) {
            TranslationViewModel viewModel = translationScreen.getViewModel();
            // The application context, not the activity, is handed to copyToClipboard.
            Context applicationContext = translationScreen.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            // inputText is passed as stored; this listener does no check of its own on empty or
            // null text.
            viewModel.copyToClipboard(applicationContext, translationEntry.inputText);
            unit = Unit.INSTANCE;
        }
        // With no entry yet, the user is asked to add text first.
        if (unit == null) {
            Toast.makeText(translationScreen, "Add Text First", Toast.LENGTH_SHORT).show();
        }
    }
}
