/*
 * Ends the loading wait on the main screen. When run, and only while MainActivity is neither
 * finishing nor destroyed, it dismisses the LoadingDialog and shows the loader's InterstitialAd if
 * one has loaded. Unlike HistoryDismissRunnable, it performs no back navigation when the ad is
 * missing.
 */
package app.listeners;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.garmedor.translator.activity.MainActivity;

import app.billing.ads.InterstitialAdLoader;
import app.dialog.LoadingDialog;

public final class MainDismissRunnable implements Runnable {
    public final MainActivity activity;
    public final LoadingDialog dialog;
    public final InterstitialAdLoader adLoader;

    public MainDismissRunnable(MainActivity mainActivity, LoadingDialog loadingDialog, InterstitialAdLoader interstitialAdLoader) {
        this.activity = mainActivity;
        this.dialog = loadingDialog;
        this.adLoader = interstitialAdLoader;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        LoadingDialog loadingDialog = this.dialog;
        InterstitialAdLoader interstitialAdLoader = this.adLoader;
        // If the activity has finished, the dialog is left alone and no ad call is made.
        if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
            loadingDialog.dismiss();
            // The ad is read from the loader when the runnable executes, so an ad that finished
            // loading after the runnable was created is still shown.
            InterstitialAd interstitialAd = interstitialAdLoader.interstitialAd;
            // Without an interstitialAd the dialog is still dismissed and nothing else happens.
            if (interstitialAd != null) {
                interstitialAd.show(mainActivity);
            }
        }
    }
}
