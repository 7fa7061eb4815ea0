/*
 * Click listener that forwards taps to MultiLanguageScreen.onBackPressed, so its view acts as the
 * back key for that screen.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.MultiLanguageScreen;

import kotlin.jvm.internal.Intrinsics;

public final class MultiLanguageBackListener implements View.OnClickListener {
    public MultiLanguageBackListener(
             MultiLanguageScreen multiLanguageScreen) {
        this.screen = multiLanguageScreen;
    }

    /**
     * The screen whose back action is triggered; it is set once in the constructor and never
     * replaced.
     */
    public final MultiLanguageScreen screen;

    @Override
    public final void onClick( View view) {
        MultiLanguageScreen multiLanguageScreen = this.screen;
        Intrinsics.checkNotNullParameter(multiLanguageScreen, "this$0");
        multiLanguageScreen.onBackPressed();
    }
}
