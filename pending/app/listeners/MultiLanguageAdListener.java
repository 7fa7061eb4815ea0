package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.MultiLanguageScreen;

import e.d.b.b.a.c_2;
import e.d.b.b.a.i_2;
import e.d.b.b.a.m;
import app.ui.binding.ScrollableFormBinding;

import kotlin.jvm.internal.Intrinsics;

// Ad listener for MultiLanguageScreen (show/hide bottom banner)
public final class MultiLanguageAdListener extends c_2 {

    public final MultiLanguageScreen screen;
    public final i_2 adView;

    public MultiLanguageAdListener(MultiLanguageScreen screen, i_2 adView) {
        this.screen = screen;
        this.adView = adView;
    }

    @Override
    public void c(m p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ScrollableFormBinding b = this.screen.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b.frameBottom.setVisibility(View.GONE);
    }

    @Override
    public void e() {
        ScrollableFormBinding b = this.screen.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b.frameBottom.setVisibility(View.VISIBLE);
        ScrollableFormBinding b2 = this.screen.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b2.frameBottom.addView(adView);
    }
}
