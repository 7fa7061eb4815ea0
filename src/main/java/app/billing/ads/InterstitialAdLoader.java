/*
 * Loads one interstitial ad at a time into the public interstitialAd field, which callers read to
 * show it. Each load sets the global request configuration and requests the ad. On success it
 * stores the ad, invokes onLoaded and attaches an InterstitialAdCallback carrying the same
 * arguments, so a dismissal can start the next load. On failure it clears the field and invokes
 * onFailed.
 */
package app.billing.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class InterstitialAdLoader {
    public final Context context;
    /**
     * Null until a load succeeds, and set back to null on load failure, on show failure or on
     * dismissal.
     */
    public InterstitialAd interstitialAd;

    public InterstitialAdLoader(Context context, Boolean loadAdOnCreate, int timeFromSourceScreen) {
        this.context = context;
    }

    /** The form Dictionary and TranslationScreen create it in. */
    public InterstitialAdLoader(Context context) {
        this(context, false, 0);
    }

    public final void loadInterstitial(String adUnit, boolean reloadAfterDismiss, kotlin.jvm.functions.Function0<Unit> onLoaded, kotlin.jvm.functions.Function0<Unit> onFailed, kotlin.jvm.functions.Function0<Unit> onDismissed) {
        List testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestConfiguration requestConfiguration =
            new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // This configuration is process-wide in the Mobile Ads SDK and is applied again on every
        // load.
        MobileAds.setRequestConfiguration(requestConfiguration);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest =
            builder.build();
        InterstitialAd.load(this.context, adUnit, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                InterstitialAd interstitialAd = loadedAd;
                // A newer load overwrites any ad still held here.
                InterstitialAdLoader.this.interstitialAd = interstitialAd;

                // All three callbacks may be null; each one is checked before it is used.
                kotlin.jvm.functions.Function0<Unit> loadedCallback = onLoaded;
                if (loadedCallback != null) {
                    loadedCallback.invoke();
                }
                InterstitialAdLoader loader = InterstitialAdLoader.this;
                InterstitialAd currentAd = loader.interstitialAd;
                if (currentAd != null) {
                    // Attached only after onLoaded returns; if onLoaded cleared the field, no
                    // callback is attached.
                    currentAd.setFullScreenContentCallback(new InterstitialAdCallback(loader, reloadAfterDismiss, adUnit, onLoaded, onFailed, onDismissed));
                }

            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                InterstitialAdLoader.this.interstitialAd = null;
                kotlin.jvm.functions.Function0<Unit> failedCallback = onFailed;
                if (failedCallback != null) {
                    failedCallback.invoke();
                }

            }
        });
    }
}
