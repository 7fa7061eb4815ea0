/*
 * Shows the overflow menu for one translation row in OutputAdapter. Each tap builds a new
 * PopupMenu anchored to the holder's menu icon, adds three titled items, and attaches a new
 * CopyShareMenuListener with the adapter and this entry. Nothing is kept between taps.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import app.lang.model.TranslationEntry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a popup anchored at the row's menu icon offering Copy, Share and Full Screen for its
 * entry.
 */
public final class OutputMenuClickListener implements View.OnClickListener {

    public final OutputAdapter adapter;

    public final OutputAdapter.OutputHolder holder;

    public final TranslationEntry item;

    public OutputMenuClickListener(OutputAdapter outputAdapter, OutputAdapter.OutputHolder outputHolder, TranslationEntry translationEntry) {
        this.adapter = outputAdapter;
        this.holder = outputHolder;
        this.item = translationEntry;
    }

    @Override
    public final void onClick(View view) {
        OutputAdapter outputAdapter = this.adapter;
        OutputAdapter.OutputHolder outputHolder = this.holder;
        TranslationEntry translationEntry = this.item;
        // Throws if the adapter's context has never been set.
        Context context = outputAdapter.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        ImageView imageView = outputHolder.menuIcon;
        // Anchoring to menuIcon places the popup next to that icon.
        PopupMenu popupMenu = new PopupMenu(context, imageView);
        // These titles are the exact strings CopyShareMenuListener compares, so a rename here
        // needs the same change there; the order they are added is the order shown.
        popupMenu.getMenu().add("Copy");
        popupMenu.getMenu().add("Share");
        popupMenu.getMenu().add("Full Screen");
        // Items added by title only all carry no item id, so their titles are the only way to tell
        // them apart.
        popupMenu.setOnMenuItemClickListener(new CopyShareMenuListener(outputAdapter, translationEntry));
        popupMenu.show();
    }
}
