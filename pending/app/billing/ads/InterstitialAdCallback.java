package app.billing.ads;

import e.d.b.b.a.l_2;

import h.j_2;

public final class InterstitialAdCallback extends l_2 {
    public final InterstitialAdLoader loader;
    public final boolean showAfterLoad;
    public final String adUnit;
    public final h.n.a.a<j_2> onLoaded;
    public final h.n.a.a<j_2> onFailed;
    public final h.n.a.a<j_2> onDismissed;

    @Override
    public void c() {
    }

    public InterstitialAdCallback(InterstitialAdLoader loader, boolean showAfterLoad, String adUnit, h.n.a.a<j_2> onLoaded, h.n.a.a<j_2> onFailed, h.n.a.a<j_2> onDismissed) {
        this.loader = loader;
        this.showAfterLoad = showAfterLoad;
        this.adUnit = adUnit;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
        this.onDismissed = onDismissed;
    }

    // Clears the shown ad, reloads it if requested and notifies the dismiss callback
    @Override
    public void a() {
        this.loader.interstitialAd = null;
        boolean showAfterLoad = this.showAfterLoad;
        if (showAfterLoad) {
            this.loader.loadInterstitial(this.adUnit, showAfterLoad, this.onLoaded, this.onFailed, this.onDismissed);
        }

        h.n.a.a<j_2> dismissed = this.onDismissed;
        if (dismissed != null) {
            dismissed.a();
        }

    }

    @Override
    public void b(e.d.b.b.a.a adError) {
        this.loader.interstitialAd = null;
    }
}
