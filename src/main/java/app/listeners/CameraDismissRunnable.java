package app.listeners;

import android.app.Dialog;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.billing.ads.InterstitialAdLoader;
import app.dialog.LoadingDialog;
import com.garmedor.translator.activity.Camera;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * May run after the Camera has begun finishing. In that case it does nothing at all, not even
 * dismissing the dialog.
 */
public final class CameraDismissRunnable implements Runnable {
    public final Camera camera;
    public final LoadingDialog dialog;
    public final InterstitialAdLoader result;

    public CameraDismissRunnable(Camera camera2, LoadingDialog loadingDialog, InterstitialAdLoader interstitialAdLoader) {
        this.camera = camera2;
        this.dialog = loadingDialog;
        this.result = interstitialAdLoader;
    }

    @Override
    public final void run() {
        Camera camera2 = this.camera;
        Dialog dialog2 = this.dialog;
        InterstitialAdLoader interstitialAdLoader = this.result;
        Intrinsics.checkNotNullParameter(camera2, "this$0");
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        Intrinsics.checkNotNullParameter(interstitialAdLoader, "$it");
        // Dismissing the dialog and everything after it are skipped once the Camera is finishing
        // or destroyed.
        if (!camera2.isFinishing() && !camera2.isDestroyed()) {
            dialog2.dismiss();
            InterstitialAd ad = interstitialAdLoader.interstitialAd;
            Unit unit = null;
            // When interstitialAd is set, ad.show(camera2) is called and camera2's back press is not.
            // Exactly one of the two runs.
            if (ad != null) {
                ad.show(camera2);
                unit = Unit.INSTANCE;
            }
            // no ad to show: continue right away
            if (unit == null) {
                camera2.getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }
}
