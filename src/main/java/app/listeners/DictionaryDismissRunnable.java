/*
 * Posted task that closes a loading dialog in the Dictionary activity, then either shows the
 * loaded interstitial ad or, when none is loaded, goes back at once. It reads the loader's
 * interstitialAd only when it runs, so an ad that finished loading after the task was built is
 * still used.
 */
package app.listeners;

import android.app.Dialog;

import app.billing.ads.InterstitialAdLoader;
import app.dialog.LoadingDialog;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.garmedor.translator.activity.Dictionary;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DictionaryDismissRunnable implements Runnable {
    public final Dictionary dictionary;
    public final LoadingDialog dialog;
    public final InterstitialAdLoader adLoader;

    public DictionaryDismissRunnable(Dictionary dictionary, LoadingDialog dialog, InterstitialAdLoader adLoader) {
        this.dictionary = dictionary;
        this.dialog = dialog;
        this.adLoader = adLoader;
    }

    @Override
    public final void run() {
        Dictionary activity = this.dictionary;
        Dialog loadingDialog = this.dialog;
        InterstitialAdLoader adLoader = this.adLoader;

            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(loadingDialog, "$dialog");
            Intrinsics.checkNotNullParameter(adLoader, "$it");
            // Does nothing when the activity is finishing or destroyed, because dismissing a
            // dialog or showing an ad on a dead window would fail. In that case neither the ad nor
            // the back press happens.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                loadingDialog.dismiss();
                InterstitialAd ad = adLoader.interstitialAd;
                // shown works as a marker: it stays null only when no ad was loaded, and that
                // selects the back-press branch below. When an ad is shown, no back navigation is
                // started here.
                Unit shown;
                if (ad == null) {
                    shown = null;
                } else {
                    ad.show(activity);
                    shown = Unit.INSTANCE;
                }

                // No ad to show: go back right away
                if (shown == null) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
            }
        }
    }
