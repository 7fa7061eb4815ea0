/*
 * Scrolls the translation screen's scroll view to its bottom when run. binding is read when the
 * runnable runs, not when it is built, so the runnable can be created before binding is set as
 * long as it runs afterwards.
 */
package app.listeners;

import android.view.View;

import app.ui.binding.TranslationScreenBinding;
import com.garmedor.translator.activity.TranslationScreen;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationScrollRunnable implements Runnable {
    public final TranslationScreen translationScreen;

    public TranslationScrollRunnable(TranslationScreen translationScreen) {
        this.translationScreen = translationScreen;
    }

    @Override
    public final void run() {
        TranslationScreen translationScreen = this.translationScreen;
        Intrinsics.checkNotNullParameter(translationScreen, "this$0");
        TranslationScreenBinding translationScreenBinding = translationScreen.binding;
        if (translationScreenBinding != null) {
            // With FOCUS_DOWN, fullScroll jumps to the end of the content.
            translationScreenBinding.scroll.fullScroll(View.FOCUS_DOWN);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
