/*
 * Handles a tap on a history row's heart. Outside selection mode it shows a toast and launches a
 * background write that flips the entry's favourite flag. In selection mode it acts as a tap on
 * the row's check icon.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.lang.model.TranslationEntry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class HistoryFavouriteClickListener implements View.OnClickListener {

    public final HistoryAdapter adapter;

    public final TranslationEntry item;

    public final HistoryAdapter.HistoryViewHolder holder;

    public HistoryFavouriteClickListener(HistoryAdapter historyAdapter, TranslationEntry translationEntry, HistoryAdapter.HistoryViewHolder historyViewHolder) {
        this.adapter = historyAdapter;
        this.item = translationEntry;
        this.holder = historyViewHolder;
    }

    @Override
    public final void onClick(View view) {
        HistoryAdapter historyAdapter = this.adapter;
        TranslationEntry translationEntry = this.item;
        HistoryAdapter.HistoryViewHolder historyViewHolder = this.holder;
        // callOnClick runs the HistorySelectClickListener attached when the row was bound in
        // selection mode, so the heart toggles selection while the check icon is shown.
        if (!historyAdapter.isSelectionMode) {
            // The toast reads the flag before the flip, so an entry that is already a favourite is
            // reported as removed.
            if (translationEntry.isFavourite) {
                Context context = historyAdapter.context;
                if (context != null) {
                    Toast.makeText(context, "Removed From Favourites", Toast.LENGTH_SHORT).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            } else {
                Context context = historyAdapter.context;
                if (context != null) {
                    Toast.makeText(context, "Added To Favourites", Toast.LENGTH_SHORT).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            // A new scope on the IO dispatcher runs SetFavouriteCoroutine with the negated flag
            // and the entry's id; this method does not change the entry's field or the heart icon
            // itself.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetFavouriteCoroutine(historyAdapter, !translationEntry.isFavourite, translationEntry.entryId));
        } else {
            historyViewHolder.checkIcon.callOnClick();
        }
    }
}
