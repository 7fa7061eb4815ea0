/*
 * Ad listener for the banner on MainActivity. A failed load hides the ad container main.root. A
 * successful load shows the container and adds the AdView to it. After each callback, the
 * container's visibility matches the outcome of the latest load.
 */
package app.listeners;

import android.view.View;

import app.ui.binding.MainBinding;

import com.garmedor.translator.activity.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class MainAdLoadCallback extends AdListener {
    public final MainActivity activity;
    /**
     * The banner this listener reports on; it is added to the container only on a load where it
     * has no parent yet.
     */
    public final AdView adView;

    public MainAdLoadCallback(
             MainActivity mainActivity,
             AdView adView) {
        this.activity = mainActivity;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        MainBinding mainBinding = this.activity.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hiding the container also hides an AdView added by an earlier successful load.
        mainBinding.main.root.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        MainBinding mainBinding = this.activity.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding.main.root.setVisibility(View.VISIBLE);
        MainBinding mainBinding2 = this.activity.binding;
        if (mainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A refresh loads into the view already added, so it is added on the first load only.
        if (this.adView.getParent() == null) mainBinding2.main.root.addView(this.adView);
    }
}
