/*
 * One-argument function object called with a loaded NativeAd for the history screen; it reveals
 * the shimmer placeholder at once and hands the ad to NativeAdPopulateRunnable two seconds later.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.garmedor.translator.activity.HistoryScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.gms.ads.nativead.NativeAd;
import app.ui.binding.HistoryScreenBinding;

// Ad loaded: shows the shimmer, then populates the ad after a delay
public final class HistoryAdLoaded extends Lambda implements Function1 {

    public final HistoryScreen screen;

    public HistoryAdLoaded(HistoryScreen s) {
        super(1);
        this.screen = s;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a NativeAd throws ClassCastException.
        NativeAd ad = (NativeAd) obj;
        Intrinsics.checkNotNullParameter(ad, "it");
        HistoryScreenBinding b = screen.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b.shimmer.setVisibility(View.VISIBLE);
        // Posting through the main looper runs the runnable on the UI thread 2000 ms later; the
        // Handler is not kept, so the post cannot be cancelled from here.
        new Handler(screen.getMainLooper()).postDelayed(
                new NativeAdPopulateRunnable(screen, ad), 2000L);
        return Unit.INSTANCE;
    }
}
