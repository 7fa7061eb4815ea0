/*
 * Closes the camera screen's loading dialog and then either shows a loaded interstitial ad or
 * performs a back press on the camera screen. Nothing happens once the activity is finishing or
 * destroyed, so in that case the dialog is left showing.
 */
package app.listeners;

import android.app.Dialog;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.billing.ads.InterstitialAdLoader;
import app.dialog.LoadingDialog;
import com.garmedor.translator.activity.Camera;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CameraDismissRunnable implements Runnable {
    public final Camera camera;
    public final LoadingDialog dialog;
    public final InterstitialAdLoader adLoader;

    public CameraDismissRunnable(Camera camera, LoadingDialog loadingDialog, InterstitialAdLoader interstitialAdLoader) {
        this.camera = camera;
        this.dialog = loadingDialog;
        this.adLoader = interstitialAdLoader;
    }

    @Override
    public final void run() {
        Camera camera = this.camera;
        Dialog dialog = this.dialog;
        InterstitialAdLoader interstitialAdLoader = this.adLoader;
        // These Kotlin checks throw if any held reference is null, before any UI work is done.
        Intrinsics.checkNotNullParameter(camera, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(interstitialAdLoader, "$it");
        if (!camera.isFinishing() && !camera.isDestroyed()) {
            dialog.dismiss();
            // The ad is read when the runnable runs, not when it is built, so an ad that finished
            // loading in between is still shown.
            InterstitialAd ad = interstitialAdLoader.interstitialAd;
            Unit unit = null;
            // When interstitialAd is set, ad.show(camera) is called and camera's back press is not.
            // Exactly one of the two runs.
            if (ad != null) {
                ad.show(camera);
                unit = Unit.INSTANCE;
            }
            // no ad to show: continue right away
            if (unit == null) {
                camera.getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }
}
