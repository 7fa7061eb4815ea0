/*
 * Ties a banner ad's load result to the dictionary screen's ad container. A failed load hides the
 * container, and a successful load shows it and places the AdView inside. The Dictionary's binding
 * must be set before the ad reports back, or either callback throws.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import com.garmedor.translator.activity.Dictionary;
import app.ui.binding.DictionaryBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DictionaryAdListener extends AdListener {
    public final Dictionary dictionary;
    public final AdView adView;

    public DictionaryAdListener(Dictionary dictionary, AdView adView) {
        super();
        this.dictionary = dictionary;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The error is null-checked and then ignored, so every kind of failure hides the container
        // in the same way.
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        DictionaryBinding dictionaryBinding = dictionary.binding;
        if (dictionaryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // GONE rather than INVISIBLE, so the empty container takes no layout space.
        dictionaryBinding.container.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        DictionaryBinding dictionaryBinding = dictionary.binding;
        if (dictionaryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The container is shown on each successful load, even after an earlier failure had hidden
        // it.
        dictionaryBinding.container.setVisibility(View.VISIBLE);
        DictionaryBinding dictionaryBinding2 = dictionary.binding;
        if (dictionaryBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A refresh loads into the view already added, so it is added on the first load only.
        if (adView.getParent() == null) dictionaryBinding2.container.addView(adView);
    }
}
