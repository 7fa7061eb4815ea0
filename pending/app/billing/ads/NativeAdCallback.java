package app.billing.ads;

import h.n.a.l_2;

public final class NativeAdCallback implements e.d.b.b.a.a0.b.c_2 {
    public final l_2 adLoadedCallback;

    public NativeAdCallback(l_2 adLoadedCallback) {
        this.adLoadedCallback = adLoadedCallback;
    }
}
