/*
 * Flips an entry's isDelete flag when its check icon is tapped, then repaints that row at once
 * with the matching icon and tint and adjusts the adapter's selectedIds to match. The row is
 * updated in place, not through a rebind. The callback then receives the new size of selectedIds.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.config.AppData;
import app.lang.model.TranslationEntry;
import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.models.HistoryIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles one history entry's selection from its check icon and reports the new selection count
 * through AppData.onHistorySelectionCount.
 */
public final class HistorySelectClickListener implements View.OnClickListener {

    public final HistoryAdapter adapter;

    public final TranslationEntry item;

    public final HistoryAdapter.HistoryViewHolder holder;

    public HistorySelectClickListener(HistoryAdapter historyAdapter, TranslationEntry translationEntry, HistoryAdapter.HistoryViewHolder historyViewHolder) {
        this.adapter = historyAdapter;
        this.item = translationEntry;
        this.holder = historyViewHolder;
    }

    @Override
    public final void onClick(View view) {
        HistoryAdapter historyAdapter = this.adapter;
        TranslationEntry translationEntry = this.item;
        HistoryAdapter.HistoryViewHolder historyViewHolder = this.holder;
        // Any single toggle means the list is no longer known to be fully selected, so the
        // select-all state is cleared even when this tap selects the last row.
        historyAdapter.isAllSelected = false;
        boolean selected = !translationEntry.isDelete;
        translationEntry.isDelete = selected;
        if (selected) {
            historyViewHolder.checkIcon.setImageResource(R.drawable.ic_check);
            Drawable background = historyViewHolder.itemView.getBackground();
            Context context = historyAdapter.context;
            if (context != null) {
                background.setTint(ContextCompat.getColor(context, R.color.blue_alpha));
                // For example, with two rows already selected, selecting a third makes selectedIds
                // hold three pairs, and 3 is reported below.
                historyAdapter.selectedIds.add(new HistoryIds(translationEntry.entryId, translationEntry.isFavourite));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        } else {
            historyViewHolder.checkIcon.setImageResource(R.drawable.ic_uncheck);
            Drawable background = historyViewHolder.itemView.getBackground();
            Context context = historyAdapter.context;
            if (context != null) {
                background.setTint(ContextCompat.getColor(context, R.color.white));
                // Matches by equality on both entryId and isFavourite, the same pair that was
                // added when the row was selected.
                historyAdapter.selectedIds.remove(new HistoryIds(translationEntry.entryId, translationEntry.isFavourite));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        }
        // onHistorySelectionCount is optional; with no callback set the count is not reported.
        Function1<? super Integer, Unit> onHistorySelectionCount = AppData.onHistorySelectionCount;
        if (onHistorySelectionCount != null) {
            // Reports the size after the change, whether the tap selected or deselected.
            onHistorySelectionCount.invoke(historyAdapter.selectedIds.size());
        }
    }
}
