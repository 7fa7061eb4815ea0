package app.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import com.garmedor.translator.activity.Dictionary;
import app.ui.binding.ContactListBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows or hides the container around adView, using the dictionary screen's binding.
 */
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
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        ContactListBinding contactListBinding = dictionary.binding;
        if (contactListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // GONE also frees the container's layout space, not just its pixels.
        contactListBinding.container.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        ContactListBinding contactListBinding = dictionary.binding;
        if (contactListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        contactListBinding.container.setVisibility(View.VISIBLE);
        ContactListBinding contactListBinding2 = dictionary.binding;
        if (contactListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A refresh loads into the view already added, so it is added on the first load only.
        if (adView.getParent() == null) contactListBinding2.container.addView(adView);
    }
}
