/*
 * Opens the Subscription screen from the translation screen on any click. The intent carries no
 * extras, so Subscription starts with no data from this screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garmedor.translator.activity.Subscription;
import com.garmedor.translator.activity.TranslationScreen;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens Subscription from TranslationScreen.
 */
public final class TranslationSubscriptionClickListener implements View.OnClickListener {
    public final TranslationScreen translationScreen;  // Reference to the TranslationScreen activity

    public TranslationSubscriptionClickListener(TranslationScreen translationScreen) {
        this.translationScreen = translationScreen;
    }

    /**
     * Handles click events on subscription UI element.
     * Starts the Subscription activity.
     */
    @Override
    public final void onClick(View view) {
        TranslationScreen screen = this.translationScreen;

        // Throws NullPointerException only if the listener was constructed with a null screen; the
        // clicked view is ignored.
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // Explicit intent with no flags, so Subscription goes on top of this screen in the same
        // task and back returns here.
        screen.startActivity(new Intent(
                screen,
                Subscription.class));
    }
}
