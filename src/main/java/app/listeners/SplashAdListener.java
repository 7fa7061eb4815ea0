/*
 * A full-screen ad callback for the splash screen. Only dismissal moves on, by clearing
 * splash.appOpenAd and calling openNextScreen. A failed show or a successful show leaves the
 * splash where it is.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.garmedor.translator.activity.Splash;
import kotlin.jvm.internal.Intrinsics;

public final class SplashAdListener extends FullScreenContentCallback {
    public final Splash splash;

    public SplashAdListener(Splash splash) {
        this.splash = splash;
    }

    // Drops the shown ad and continues from the splash screen.
    @Override
    public void onAdDismissedFullScreenContent() {
        Splash splash = this.splash;
        splash.appOpenAd = null;
        splash.openNextScreen();
    }

    // Only validates the error argument.
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
    }

    /**
     * Nothing happens when the ad appears, so moving on waits for dismissal.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }
}
