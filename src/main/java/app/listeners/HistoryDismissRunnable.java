/*
 * Ends the loading wait on the history screen. When run, and only while the screen is alive, it
 * closes the LoadingDialog and then either shows the loader's InterstitialAd or performs a back
 * press. The ad is read from the loader at run time, not when the runnable is built, so an ad that
 * finishes loading before the runnable fires is still shown.
 */
package app.listeners;

import android.app.Dialog;

import app.billing.ads.InterstitialAdLoader;
import app.dialog.LoadingDialog;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.garmedor.translator.activity.HistoryScreen;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the loading dialog, then shows the loaded interstitial, or goes back when none is ready.
 */
public final class HistoryDismissRunnable implements Runnable {

    public final HistoryScreen screen;
    public final LoadingDialog dialog;
    public final InterstitialAdLoader adLoader;

    public HistoryDismissRunnable(HistoryScreen historyScreen, LoadingDialog loadingDialog, InterstitialAdLoader interstitialAdLoader) {
        this.screen = historyScreen;
        this.dialog = loadingDialog;
        this.adLoader = interstitialAdLoader;
    }

    @Override
    public final void run() {
        HistoryScreen historyScreen = this.screen;
        Dialog dialog = this.dialog;
        InterstitialAdLoader interstitialAdLoader = this.adLoader;
        Intrinsics.checkNotNullParameter(historyScreen, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The three checks throw NullPointerException with the captured names if any reference is
        // null, before the screen state is examined.
        Intrinsics.checkNotNullParameter(interstitialAdLoader, "$it");
        // Skipped once the screen is finishing or destroyed, so neither the dialog nor the ad
        // touches a window that is gone.
        if (!historyScreen.isFinishing() && !historyScreen.isDestroyed()) {
            dialog.dismiss();
            InterstitialAd interstitialAd = interstitialAdLoader.interstitialAd;
            if (interstitialAd == null) {
                // With no ad loaded, the back action runs immediately.
                historyScreen.getOnBackPressedDispatcher().onBackPressed();
            } else {
                interstitialAd.show(historyScreen);
            }
        }
    }
}
