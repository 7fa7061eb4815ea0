/*
 * Ad callbacks for a banner on the multi-language screen: a failed load collapses the bottom
 * frame, and a successful one shows the frame and puts the stored AdView inside it. Both callbacks
 * read the screen's binding, which must already be set.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.MultiLanguageScreen;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import app.ui.binding.MultiLanguageScreenBinding;

import kotlin.jvm.internal.Intrinsics;

// Ad listener for MultiLanguageScreen (show/hide bottom banner)
public final class MultiLanguageAdListener extends AdListener {

    public final MultiLanguageScreen screen;
    public final AdView adView;

    public MultiLanguageAdListener(MultiLanguageScreen screen, AdView adView) {
        this.screen = screen;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        MultiLanguageScreenBinding b = this.screen.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // GONE frees the frame's space, so the layout closes up when no ad arrives.
        b.frameBottom.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        MultiLanguageScreenBinding b = this.screen.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b.frameBottom.setVisibility(View.VISIBLE);
        MultiLanguageScreenBinding b2 = this.screen.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // adView must have no parent when this runs, because ViewGroup.addView throws
        // IllegalStateException for a child that is already attached.
        b2.frameBottom.addView(adView);
    }
}
