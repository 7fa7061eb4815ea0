/*
 * Lifecycle observer for the favourites screen: each emitted list either installs a fresh adapter
 * on the list view or, when empty, swaps the list out for an empty-state text. The screen's
 * binding is read again on each change, so it must be set before the first emission.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.FavouriteScreen;

import app.adapter.HistoryAdapter;
import app.ui.binding.FavouriteScreenBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Updates the favourites list
public final class FavouriteListObserver implements androidx.lifecycle.Observer {

    public final FavouriteScreen screen;

    public FavouriteListObserver(FavouriteScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onChanged(Object obj) {
        FavouriteScreen screen = this.screen;
        // The raw value is cast to List; a null emission throws when isEmpty is called below.
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(screen, "screen");
        if (!it.isEmpty()) {
            // A new HistoryAdapter is built on every non-empty emission; the cast requires the
            // emitted list to be an ArrayList, otherwise ClassCastException is thrown.
            HistoryAdapter adapter = new HistoryAdapter((ArrayList) it, "");
            FavouriteScreenBinding b = screen.binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            b.list.setAdapter(adapter);
            FavouriteScreenBinding b2 = screen.binding;
            if (b2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Both views get their visibility set on each change, so moving from empty to
            // non-empty or back leaves exactly one of the two visible.
            b2.emptyText.setVisibility(View.GONE);
            FavouriteScreenBinding b3 = screen.binding;
            if (b3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            b3.list.setVisibility(View.VISIBLE);
        } else {
            // An empty list leaves whatever adapter was set earlier in place; only the visibility
            // changes.
            FavouriteScreenBinding b4 = screen.binding;
            if (b4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            b4.emptyText.setVisibility(View.VISIBLE);
            FavouriteScreenBinding b5 = screen.binding;
            if (b5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            b5.list.setVisibility(View.GONE);
        }
    }
}
