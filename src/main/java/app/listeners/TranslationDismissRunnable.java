/*
 * When run, it ends the loading phase of the translation screen. It dismisses the LoadingDialog,
 * then either shows the interstitial held by InterstitialAdLoader or asks the activity's back
 * dispatcher to go back. All three fields are captured at construction and null-checked in run, so
 * a runnable built with any of them null throws NullPointerException when it runs.
 */
package app.listeners;

import android.app.Dialog;

import app.billing.ads.InterstitialAdLoader;
import app.dialog.LoadingDialog;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.garmedor.translator.activity.TranslationScreen;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after loading. It closes the loading dialog, then shows the interstitial if one has loaded;
 * otherwise it calls into the activity directly.
 */
public final class TranslationDismissRunnable implements Runnable {
    public final TranslationScreen translationScreen;
    public final LoadingDialog dialog;
    public final InterstitialAdLoader adLoader;

    public TranslationDismissRunnable(TranslationScreen translationScreen, LoadingDialog loadingDialog, InterstitialAdLoader loader) {
        this.translationScreen = translationScreen;
        this.dialog = loadingDialog;
        adLoader = loader;
    }

    @Override
    public final void run() {
        TranslationScreen translationScreen = this.translationScreen;
        // LoadingDialog is used through its Dialog type, so the dismiss below is the platform
        // Dialog method.
        Dialog dialog = this.dialog;
        InterstitialAdLoader adLoader = this.adLoader;
        Intrinsics.checkNotNullParameter(translationScreen, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(adLoader, "$it");
        // This is skipped once the activity is finishing or destroyed, so nothing touches a window
        // that is going away.
        if (!translationScreen.isFinishing() && !translationScreen.isDestroyed()) {
            dialog.dismiss();
            // Read at run time rather than at construction, so an ad that finished loading after
            // the runnable was built is still shown.
            InterstitialAd ad = adLoader.interstitialAd;
            // unit stays null only when no ad has loaded, and that selects the fallback below.
            Unit unit = null;
            if (ad != null) {
                // When an ad is shown, this runnable does not call the back dispatcher itself.
                ad.show(translationScreen);
                unit = Unit.INSTANCE;
            }
            // No ad loaded: go back right away
            if (unit == null) {
                translationScreen.getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }
}
