/*
 * Requests one native ad for a unit and reports the outcome through two functions: adLoaded
 * receives the ad through NativeAdCallback, and adFailed receives the load error's text.
 */
package app.billing.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NativeAdLoader {
    public static final void loadNativeAd(Context context, String adUnit, Function1<? super NativeAd, Unit> adLoaded, Function1<? super String, Unit> adFailed) {
        // A new AdLoader is built on each call, so repeated calls issue independent requests.
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, adUnit);
        NativeAdCallback nativeAdCallback = new NativeAdCallback(adLoaded);
        adLoaderBuilder.forNativeAd(nativeAdCallback);

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Function1<? super String, Unit> failedCallback = adFailed;
                String message = adError.toString();
                // adFailed is invoked without a null check, so callers must pass a non-null
                // function.
                failedCallback.invoke(message);
            }
        };
        adLoaderBuilder.withAdListener(adListener);

        // Default native options; nothing is customised.
        adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());

        AdLoader adLoader = adLoaderBuilder.build();

        AdRequest adRequest = new AdRequest.Builder().build();

        // Returns at once; the results arrive later on the listeners.
        adLoader.loadAd(adRequest);

    }
}
