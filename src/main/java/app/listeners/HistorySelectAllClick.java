/*
 * Drives a two-step select control in the history header. The first click turns on selection mode,
 * swaps the header icons, empties selectedIds and reports a count of 0. Later clicks flip
 * isAllSelected, apply it to every row and rebuild selectedIds from historyList, so the reported
 * count matches. Counts go out through the optional AppData.onHistorySelectionCount callback, and
 * the adapter is refreshed after either branch.
 */
package app.listeners;

import android.view.View;

import app.adapter.HistoryAdapter;
import app.config.AppData;
import app.lang.model.TranslationEntry;
import app.ui.binding.HistoryScreenBinding;
import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.HistoryScreen;
import com.garmedor.translator.models.HistoryIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HistorySelectAllClick implements View.OnClickListener {
    public final HistoryScreen screen;

    public HistorySelectAllClick(HistoryScreen screen) {
        this.screen = screen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryScreen historyScreen = this.screen;
        Intrinsics.checkNotNullParameter(historyScreen, "this$0");
        HistoryAdapter historyAdapter = historyScreen.adapter;
        // With no adapter yet, the click does nothing, not even a refresh.
        if (historyAdapter != null) {
            // Entering selection mode selects nothing, so selecting all takes a second click.
            if (!historyAdapter.isSelectionMode) {
                historyAdapter.isSelectionMode = true;
                HistoryScreenBinding historyScreenBinding = historyScreen.binding;
                if (historyScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                historyScreenBinding.header.selection.setImageResource(R.drawable.ic_selection_all);
                HistoryScreenBinding historyScreenBinding2 = historyScreen.binding;
                if (historyScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                historyScreenBinding2.header.cross.setImageResource(R.drawable.ic_clear);
                // Clearing here makes the set match the count of 0 that is reported next.
                historyAdapter.selectedIds.clear();
                Function1<? super Integer, Unit> function1 = AppData.onHistorySelectionCount;
                // onHistorySelectionCount is optional, and when it is unset no count is reported.
                if (function1 != null) {
                    function1.invoke(0);
                }
            } else {
                historyAdapter.isAllSelected = !historyAdapter.isAllSelected;
                historyAdapter.applySelectionToAll();
                // selectedIds is emptied in both directions. It is refilled below when selecting
                // all and stays empty when deselecting.
                historyAdapter.selectedIds.clear();
                if (historyAdapter.isAllSelected) {
                    // Every item goes in selectedIds here: rows out of view are not bound, so
                    // binding alone would leave them out of the delete.
                    for (TranslationEntry entry : historyAdapter.historyList) {
                        // Each id pairs the entry's entryId with its favourite flag. Example:
                        // three entries produce three HistoryIds and a reported count of 3.
                        historyAdapter.selectedIds.add(new HistoryIds(entry.entryId, entry.isFavourite));
                    }
                    Function1<? super Integer, Unit> function12 = AppData.onHistorySelectionCount;
                    if (function12 != null) {
                        function12.invoke(Integer.valueOf(historyAdapter.historyList.size()));
                    }
                } else {
                    Function1<? super Integer, Unit> function13 = AppData.onHistorySelectionCount;
                    if (function13 != null) {
                        function13.invoke(0);
                    }
                }
            }
            // Tells the adapter's observers that the data changed.
            historyAdapter.notifyDataSetChanged();
        }
    }
}
