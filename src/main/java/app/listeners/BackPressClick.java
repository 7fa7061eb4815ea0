/*
 * Binds a view click to the stored screen's onBackPressed, so the view acts like the system back
 * key.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.TranslationScreen;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back button click. Triggers a simple back-press.
 */
public final class BackPressClick implements View.OnClickListener {

    public final TranslationScreen screen;

    public BackPressClick(TranslationScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        // Checks the stored screen, not the clicked view; the view argument is never read.
        Intrinsics.checkNotNullParameter(screen, "screen");
        screen.onBackPressed();
    }
}
