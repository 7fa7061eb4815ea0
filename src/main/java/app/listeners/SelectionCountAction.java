/*
 * One-argument function object that writes a selection count into the history screen's header
 * title; for example, 3 becomes "3 Selected".
 */
package app.listeners;

import com.garmedor.translator.activity.HistoryScreen;

import app.ui.binding.HistoryScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Selection count — update selected-count label
public final class SelectionCountAction extends Lambda implements Function1 {

    public final HistoryScreen screen;

    public SelectionCountAction(HistoryScreen s) {
        super(1);
        this.screen = s;
    }

    @Override
    public Object invoke(Object obj) {
        // Accepts any Number and truncates it to an int; a non-Number or null argument throws.
        int count = ((Number) obj).intValue();
        HistoryScreenBinding b = screen.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The label is built by plain concatenation with no plural handling, so 1 gives "1
        // Selected".
        b.header.title.setText(count + " Selected");
        return Unit.INSTANCE;
    }
}
