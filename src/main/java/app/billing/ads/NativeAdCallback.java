/*
 * Adapts the native ad loaded listener to a function and passes each loaded ad straight through;
 * the function must not be null, since it is invoked without a check.
 */
package app.billing.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;

public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final Function1 adLoadedCallback;

    public NativeAdCallback(Function1 adLoadedCallback) {
        this.adLoadedCallback = adLoadedCallback;
    }

    // Hands the loaded ad to the callback
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        adLoadedCallback.invoke(nativeAd);
    }
}
