/*
 * Load callback for Splash's app-open ad. A failure sets Splash.appOpenAd to null. A success
 * stores the ad, attaches a SplashAdListener for full-screen events and shows the ad, unless
 * isAdShown is already true.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.garmedor.translator.activity.Splash;

import kotlin.jvm.internal.Intrinsics;

public final class SplashAdCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final Splash splash;

    public SplashAdCallback(
             Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        this.splash.appOpenAd = null;
    }

    @Override
    public void onAdLoaded( AppOpenAd obj) {
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        Intrinsics.checkNotNullParameter(appOpenAd, "appOpenAd");
        this.splash.appOpenAd = appOpenAd;
        Splash splash = this.splash;
        // isAdShown is set before show, so a later successful load stores its ad but does not
        // display it.
        if (!splash.isAdShown) {
            splash.isAdShown = true;
            appOpenAd.setFullScreenContentCallback(new SplashAdListener(splash));
            appOpenAd.show(splash);
        }
    }
}
