package app.billing.ads;

import android.content.Context;
import android.os.RemoteException;

import e.d.b.b.a.m;
import e.d.b.b.a.x.b.h1;
import e.d.b.b.h.a.cs;
import e.d.b.b.h.a.er;
import e.d.b.b.h.a.es;
import e.d.b.b.h.a.ky;
import e.d.b.b.h.a.l60;
import e.d.b.b.h.a.nu;
import e.d.b.b.h.a.o90;
import e.d.b.b.h.a.ou;
import e.d.b.b.h.a.vq;
import e.d.b.b.h.a.vs;
import e.d.b.b.h.a.xu;
import e.d.b.b.h.a.yu;
import e.d.b.b.h.a.zr;

import h.j_2;
import h.n.a.l_2;

import java.util.Objects;

public final class NativeAdLoader {
    public static final void loadNativeAd(Context context, String adUnit, l_2<? super e.d.b.b.a.a0.b, j_2> adLoaded, l_2<? super String, j_2> adFailed) {
        e.d.b.b.d.a.i(context, "context cannot be null");
        cs clientApi = es.f.b;
        l60 adapterCreator = new l60();
        Objects.requireNonNull(clientApi);
        vs adLoaderBuilder = (vs) new zr(clientApi, context, adUnit, adapterCreator).d(context, false);
        NativeAdCallback nativeAdCallback = new NativeAdCallback(adLoaded);
        try {
            adLoaderBuilder.g3(new o90(nativeAdCallback));
        } catch (RemoteException ex) {
            h1.k("Failed to add google native ad listener", ex);
        }

        e.d.b.b.a.c_2 adListener = new e.d.b.b.a.c_2() {
            @Override
            public void c(m adError) {
                l_2<? super String, j_2> freeRun = adFailed;
                String message = adError.toString();
                freeRun.invoke(message);
            }
        };
        try {
            adLoaderBuilder.B3(new vq(adListener));
        } catch (RemoteException ex) {
            h1.k("Failed to set AdListener.", ex);
        }

        try {
            adLoaderBuilder.P2(new ky(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException ex) {
            h1.k("Failed to specify native ad options", ex);
        }

        e.d.b.b.a.e_2 adLoader;
        try {
            adLoader = new e.d.b.b.a.e_2(context, adLoaderBuilder.b(), er.a);
        } catch (RemoteException ex) {
            h1.h("Failed to build AdLoader.", ex);
            yu fallbackBuilder = new yu();
            adLoader = new e.d.b.b.a.e_2(context, new xu(fallbackBuilder), er.a);
        }

        nu builder = new nu();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ou adRequest = new ou(builder);

        try {
            adLoader.c.j1(adLoader.a_4.a(adLoader.b, adRequest));
        } catch (RemoteException ex) {
            h1.h("Failed to load ad.", ex);
        }

    }
}
