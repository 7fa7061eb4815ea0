package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.HistoryScreen;

import app.adapter.HistoryAdapter;

public final class ClearHistoryClickListener2 implements View.OnClickListener {
    public final HistoryScreen screen;

    public ClearHistoryClickListener2(HistoryScreen historyScreen) {
        this.screen = historyScreen;
    }

    @Override
    public final void onClick(View view) {
        HistoryScreen historyScreen = this.screen;
        HistoryAdapter historyAdapter = historyScreen.adapter;
        // Without an adapter the tap does nothing.
        if (historyAdapter != null) {
            // Outside selection mode, Yes runs HistoryDeleteClick; in selection mode it runs
            // DeleteHistoryItemsListener, only with at least one selected id.
            if (!historyAdapter.selectionMode) {
                d.b.c.g_2.a builder = new d.b.c.g_2.a(historyScreen);
                AlertController.b alertParams = builder.a;
                alertParams.d = "Delete";
                alertParams.f = "Are you sure you want to Clear all \nhistory?";
                builder.c(R.string.yes, new HistoryDeleteClick(historyScreen, historyAdapter));
                builder.b(R.string.no, HistoryDismissListener.INSTANCE);
                d.b.c.g_2 dialog = builder.a();
                dialog.show();
                // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
                dialog.c(-1).setTextColor(d.k.c.a.b(historyAdapter.getContext(), R.color.dialog_button_yes_color));
                dialog.c(-2).setTextColor(d.k.c.a.b(historyAdapter.getContext(), R.color.dialog_button_no_color));
                dialog.c(-1).setAllCaps(false);
                dialog.c(-2).setAllCaps(false);
            } else if (historyAdapter.selectedIds.isEmpty()) {
                Toast.makeText(historyScreen, "select at least 1", 0).show();
            } else {
                d.b.c.g_2.a builder2 = new d.b.c.g_2.a(historyScreen);
                AlertController.b alertParams2 = builder2.a;
                alertParams2.d = "Delete";
                // Same title and message as the clear-all dialog, though Yes acts on selected
                // items.
                alertParams2.f = "Are you sure you want to Clear all \nhistory?";
                builder2.c(R.string.yes, new DeleteHistoryItemsListener(historyScreen, historyAdapter));
                // This branch uses HistoryDismissClickListener.instance, not
                // HistoryDismissListener.INSTANCE.
                builder2.b(R.string.no, HistoryDismissClickListener.instance);
                d.b.c.g_2 dialog2 = builder2.a();
                dialog2.show();
                dialog2.c(-1).setTextColor(d.k.c.a.b(historyAdapter.getContext(), R.color.dialog_button_yes_color));
                dialog2.c(-2).setTextColor(d.k.c.a.b(historyAdapter.getContext(), R.color.dialog_button_no_color));
                dialog2.c(-1).setAllCaps(false);
                dialog2.c(-2).setAllCaps(false);
            }
        }
    }
}
