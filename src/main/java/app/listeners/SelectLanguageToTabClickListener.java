/*
 * Switches the language picker to its target side, mirroring SelectLanguageFromTabClickListener.
 * fromTab is restyled off and toTab on, the activity's toLanguages list is loaded using the "to"
 * intent extra, and the header is set to "Translate InTo". binding is re-read and null-checked
 * before every step, so a missing binding throws UninitializedPropertyAccessException and leaves
 * the steps already done in place.
 */
package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.SelectLanguage;

import app.ui.binding.SelectLanguageBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the language selector panel to "To" mode: highlights
 * the second button, shows the target languages and sets the title.
 */
public final class SelectLanguageToTabClickListener implements View.OnClickListener {

    /**
     * The activity whose binding, intent and toLanguages each click reads afresh.
     */
    public final SelectLanguage screen;

    public SelectLanguageToTabClickListener(SelectLanguage screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException only when the listener was constructed with a null activity.
        Intrinsics.checkNotNullParameter(screen, "screen");
        SelectLanguageBinding d1 = screen.binding;
        if (d1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Button one gets the "off" background and black text, and button two gets the "on"
        // background and white text. Keep both pairs in step.
        d1.fromTab.setBackground(
                ContextCompat.getDrawable(screen, R.drawable.off));
        SelectLanguageBinding d2 = screen.binding;
        if (d2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        d2.fromTab.setTextColor(ContextCompat.getColor(screen, R.color.black));
        SelectLanguageBinding d3 = screen.binding;
        if (d3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        d3.toTab.setBackground(
                ContextCompat.getDrawable(screen, R.drawable.on));
        SelectLanguageBinding d4 = screen.binding;
        if (d4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        d4.toTab.setTextColor(ContextCompat.getColor(screen, R.color.white));
        // String.valueOf turns a missing "to" extra into the text "null", so showLanguages never
        // receives null here.
        screen.loadLanguages(
                String.valueOf(screen.getIntent().getStringExtra("to")),
                screen.toLanguages);
        // Fetched again after loading, so the title goes on the binding the activity holds once
        // loadLanguages returns. For example, an extra "to" of "de" has just loaded toLanguages
        // with "de".
        SelectLanguageBinding d5 = screen.binding;
        if (d5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title is set last, after the target languages are shown.
        d5.header.title.setText("Translate InTo");
    }
}
