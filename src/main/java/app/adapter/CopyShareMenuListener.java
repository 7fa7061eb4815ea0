/*
 * Turns a choice in an output row's popup menu into a named action. The clicked item's title
 * selects "copy", "share" or "fullscreen", which is passed with the stored entry to the adapter's
 * listener.
 */
package app.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.lang.model.TranslationEntry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps popup item titles to listener actions; the titles must match the ones
 * OutputMenuClickListener adds, character for character.
 */
public final class CopyShareMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final OutputAdapter adapter;

    public final TranslationEntry item;

    public CopyShareMenuListener(OutputAdapter outputAdapter, TranslationEntry translationEntry) {
        this.adapter = outputAdapter;
        this.item = translationEntry;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        OutputAdapter outputAdapter = this.adapter;
        TranslationEntry translationEntry = this.item;
        CharSequence title = menuItem.getTitle();
        // Every branch returns false, so the click is never reported to the PopupMenu as consumed.
        if (Intrinsics.areEqual(title, "Copy")) {
            outputAdapter.listener.onAction("copy", translationEntry);
            return false;
        } else if (Intrinsics.areEqual(title, "Share")) {
            outputAdapter.listener.onAction("share", translationEntry);
            return false;
        } else if (!Intrinsics.areEqual(title, "Full Screen")) {
            return false;
        } else {
            outputAdapter.listener.onAction("fullscreen", translationEntry);
            return false;
        }
    }
}
