/*
 * Reacts to a shown interstitial ending. It clears the loader's stored ad so the loader holds no
 * ad that was already shown, and it passes the original load arguments back to loadInterstitial
 * when reloading is requested.
 */
package app.billing.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final InterstitialAdLoader loader;
    /**
     * Copied from the loadInterstitial call so that a reload repeats it with the same unit and
     * callbacks.
     */
    public final boolean reloadAfterDismiss;
    public final String adUnit;
    public final kotlin.jvm.functions.Function0<Unit> onLoaded;
    public final kotlin.jvm.functions.Function0<Unit> onFailed;
    public final kotlin.jvm.functions.Function0<Unit> onDismissed;

    @Override
    public void onAdShowedFullScreenContent() {
    }

    public InterstitialAdCallback(InterstitialAdLoader loader, boolean reloadAfterDismiss, String adUnit, kotlin.jvm.functions.Function0<Unit> onLoaded, kotlin.jvm.functions.Function0<Unit> onFailed, kotlin.jvm.functions.Function0<Unit> onDismissed) {
        this.loader = loader;
        this.reloadAfterDismiss = reloadAfterDismiss;
        this.adUnit = adUnit;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
        this.onDismissed = onDismissed;
    }

    // Clears the shown ad, reloads it if requested and notifies the dismiss callback
    @Override
    public void onAdDismissedFullScreenContent() {
        this.loader.interstitialAd = null;
        boolean reloadAfterDismiss = this.reloadAfterDismiss;
        // The reload is asynchronous, so onDismissed runs before the new ad arrives, and onLoaded
        // fires again for each reloaded ad.
        if (reloadAfterDismiss) {
            this.loader.loadInterstitial(this.adUnit, reloadAfterDismiss, this.onLoaded, this.onFailed, this.onDismissed);
        }

        kotlin.jvm.functions.Function0<Unit> dismissed = this.onDismissed;
        if (dismissed != null) {
            dismissed.invoke();
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // No reload happens here even when reloadAfterDismiss is set; the loader stays empty until
        // loadInterstitial is called again.
        this.loader.interstitialAd = null;
        // The caller goes on as after an ad that failed to load
        kotlin.jvm.functions.Function0<Unit> failed = this.onFailed;
        if (failed != null) {
            failed.invoke();
        }
    }
}
