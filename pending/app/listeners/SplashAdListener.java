package app.listeners;

import com.garmedor.translator.activity.Splash;
import kotlin.jvm.internal.Intrinsics;

public final class SplashAdListener extends e.d.b.b.a.l_2 {
    public final Splash splash;

    public SplashAdListener(Splash splash) {
        this.splash = splash;
    }

    // Drops the shown ad and continues from the splash screen.
    @Override
    public void a() {
        Splash splash = this.splash;
        // Cleared before proceed() so the splash screen keeps no reference to the ad that has
        // already been shown.
        splash.interstitialAd = null;
        splash.proceed();
    }

    // Only validates the error argument.
    @Override
    public void b(e.d.b.b.a.a adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
    }

    @Override
    public void c() {
    }
}
