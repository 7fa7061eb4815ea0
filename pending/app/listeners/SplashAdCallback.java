package app.listeners;

import com.garmedor.translator.activity.Splash;

import kotlin.jvm.internal.Intrinsics;

public final class SplashAdCallback extends e.d.b.b.a.u.a.a_2 {

    public final Splash splash;

    public SplashAdCallback(
             Splash splash) {
        this.splash = splash;
    }

    @Override
    public void a(e.d.b.b.a.m loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        // Failure clears appOpenAd, so no earlier ad is kept.
        this.splash.appOpenAd = null;
    }

    @Override
    public void b( Object obj) {
        e.d.b.b.a.u.a appOpenAd = (e.d.b.b.a.u.a) obj;
        Intrinsics.checkNotNullParameter(appOpenAd, "appOpenAd");
        this.splash.appOpenAd = appOpenAd;
        Splash splash = this.splash;
        // isAdShown lets the show run at most once; appOpenAd is stored even when the show is
        // skipped.
        if (!splash.isAdShown) {
            splash.isAdShown = true;
            appOpenAd.a(new SplashAdListener(splash));
            appOpenAd.b(splash);
        }
    }
}
