/*
 * One-argument function object for the history screen that takes a String, checks that it is
 * non-null and then collapses the ad area; the string's content is never read.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.HistoryScreen;

import app.ui.binding.HistoryScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Hides the shimmer and the ad frame
public final class HistoryHideAction extends Lambda implements Function1 {

    public final HistoryScreen screen;

    public HistoryHideAction(HistoryScreen s) {
        super(1);
        this.screen = s;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a String; anything else throws ClassCastException, and null fails
        // the check below.
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        HistoryScreenBinding b = screen.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // GONE rather than INVISIBLE, so both views give up their layout space; the binding must
        // already be set or this throws.
        b.shimmer.setVisibility(View.GONE);
        HistoryScreenBinding b2 = screen.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b2.nativeView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
