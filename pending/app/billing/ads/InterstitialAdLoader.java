package app.billing.ads;

import android.content.Context;

import e.d.b.b.a.m;
import e.d.b.b.a.p;
import e.d.b.b.h.a.ru;

import h.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class InterstitialAdLoader {
    public final Context appContext;
    public e.d.b.b.a.y.a interstitialAd;

    public InterstitialAdLoader(Context context, Boolean loadAdOnCreate, int timeFromSourceScreen) {
        this.appContext = context;
    }

    public final void loadInterstitial(String adUnit, boolean showAfterLoad, h.n.a.a<j_2> onLoaded, h.n.a.a<j_2> onFailed, h.n.a.a<j_2> onDismissed) {
        List testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ArrayList testDeviceList = new ArrayList();
        testDeviceList.clear();
        testDeviceList.addAll(testDeviceIds);
        p requestConfiguration =
            new p(-1, -1, null, testDeviceList);
        ru adsSettings = ru.a();
        Objects.requireNonNull(adsSettings);
        e.d.b.b.d.a.b(true, "Null passed to setRequestConfiguration.");
        synchronized (adsSettings.a) {
            adsSettings.b = requestConfiguration;
        }

        e.d.b.b.a.f_2.a builder = new e.d.b.b.a.f_2.a();
        e.d.b.b.a.f_2 adRequest =
            new e.d.b.b.a.f_2(builder);
        e.d.b.b.a.y.a.a(this.appContext, adUnit, adRequest, new e.d.b.b.a.y.b() {
            @Override
            public void b(Object loadedAd) {
                e.d.b.b.a.y.a interstitialAd = (e.d.b.b.a.y.a) loadedAd;
                InterstitialAdLoader.this.interstitialAd = interstitialAd;

                h.n.a.a<j_2> loadedCallback = onLoaded;
                if (loadedCallback != null) {
                    loadedCallback.a();
                }
                InterstitialAdLoader loader = InterstitialAdLoader.this;
                e.d.b.b.a.y.a currentAd = loader.interstitialAd;
                if (currentAd != null) {
                    currentAd.b(new InterstitialAdCallback(loader, showAfterLoad, adUnit, onLoaded, onFailed, onDismissed));
                }

            }

            @Override
            public void a(m adError) {
                InterstitialAdLoader.this.interstitialAd = null;
                h.n.a.a<j_2> freeRun = onFailed;
                if (freeRun != null) {
                    freeRun.a();
                }

            }
        });
    }
}
