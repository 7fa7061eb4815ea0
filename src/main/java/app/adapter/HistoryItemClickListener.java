/*
 * Opens a saved translation on TranslationScreen when its history row is tapped, passing the entry
 * as the "object" extra. In selection mode the tap is instead forwarded to the row's check icon,
 * so row taps and icon taps share one selection path. The adapter, entry and holder are fixed when
 * the listener is built.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.garmedor.translator.activity.TranslationScreen;

import app.lang.model.TranslationEntry;

/**
 * Handles a tap on one history row, keeping the adapter, entry and holder it was bound with.
 */
public final class HistoryItemClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final TranslationEntry item;
    public final HistoryAdapter.HistoryViewHolder holder;

    @Override
    public final void onClick(View view) {
        HistoryAdapter adapter = this.adapter;
        TranslationEntry entry = this.item;
        HistoryAdapter.HistoryViewHolder viewHolder = this.holder;
        // All three must be non-null, otherwise checkNotNullParameter throws before anything
        // opens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "$item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$1");

        // In selection mode a row tap acts as a tap on its check icon instead of opening the
        // entry.
        if (!adapter.isSelectionMode) {
            // isSelectionMode is read at tap time, not bind time, so a row bound earlier follows
            // the adapter's current mode.
            adapter.getContext().startActivity(new Intent(adapter.getContext(), TranslationScreen.class).putExtra("object", entry));
        } else {
            viewHolder.checkIcon.callOnClick();
        }
    }

    public HistoryItemClickListener(HistoryAdapter adapter, TranslationEntry item, HistoryAdapter.HistoryViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }
}
