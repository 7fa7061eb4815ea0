/*
 * Header click handler for the conversation history screen that drives a selection state stored on
 * its ConversationHistoryAdapter: the first click turns on selection mode with nothing chosen, and
 * each later click flips between every conversation selected and none. After each change the
 * optional global count callback gets the new count and the adapter redraws.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.ConversationHistory;

import app.adapter.ConversationHistoryAdapter;
import app.config.AppData;
import app.lang.model.ConversationHistoryTable;
import app.ui.binding.ConversationHistoryBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Select All / Deselect All in the selection header
public final class SelectAllClick implements View.OnClickListener {

    public final ConversationHistory history;

    public SelectAllClick(ConversationHistory history) {
        this.history = history;
    }

    @Override
    public final void onClick(View view) {
        ConversationHistory history = this.history;
        Intrinsics.checkNotNullParameter(history, "history");
        ConversationHistoryAdapter a = history.adapter;
        // A null adapter skips everything, including the redraw.
        if (a != null) {
            if (!a.selectionMode) {
                // Enter selection mode with nothing selected
                a.selectionMode = true;
                ConversationHistoryBinding b = history.binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The header icons are swapped only on entry to selection mode; later toggles
                // leave them as they are.
                b.header.selection.setImageResource(R.drawable.ic_selection_all);
                ConversationHistoryBinding b2 = history.binding;
                if (b2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b2.header.cross.setImageResource(R.drawable.ic_clear);
                // isAllSelected is not reset on entry, so the next click flips its old value: if
                // it was false, that click selects all; if it was still true, that click clears.
                a.selectedNames.clear();
                // onConversationSelectionCount is optional. When it is set, it receives the current selection
                // count.
                Function1 f = AppData.onConversationSelectionCount;
                if (f != null) {
                    f.invoke(0);
                }
            } else {
                // Toggle select-all vs deselect-all
                a.isAllSelected = true ^ a.isAllSelected;
                // Clearing before refilling drops names from earlier clicks; with 3 conversation
                // rows, select-all adds exactly 3 names.
                a.selectedNames.clear();
                if (a.isAllSelected) {
                    for (ConversationHistoryTable t : a.conversationHistory) {
                        a.selectedNames.add(t.conversationName);
                    }
                }
                Log.d("TAG:::", Intrinsics.stringPlus("------3-----: ", a.selectedNames));
                if (a.isAllSelected) {
                    Function1 f2 = AppData.onConversationSelectionCount;
                    if (f2 != null) {
                        // The reported count is the size of selectedNames after the refill.
                        f2.invoke(a.selectedNames.size());
                    }
                } else {
                    Function1 f3 = AppData.onConversationSelectionCount;
                    if (f3 != null) {
                        f3.invoke(0);
                    }
                }
            }
            // Runs on every path that has an adapter, so the list redraws with the new selection
            // state.
            a.notifyDataSetChanged();
        }
    }
}
