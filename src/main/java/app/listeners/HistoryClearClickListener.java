/*
 * Handles the delete action on the history screen, choosing what to do from the state of
 * HistoryScreen.adapter at the moment of the tap. Each branch builds its own AlertDialog, and both
 * share DismissClickListener.INSTANCE for No. After each dialog is shown, its two buttons are
 * recoloured and set to mixed case. The styling must follow show(), because the buttons do not
 * exist before then.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.HistoryScreen;

import app.adapter.HistoryAdapter;

public final class HistoryClearClickListener implements View.OnClickListener {
    /**
     * The activity used as dialog context and toast context, and passed as the owner to both
     * delete handlers.
     */
    public final HistoryScreen screen;

    public HistoryClearClickListener(HistoryScreen historyScreen) {
        this.screen = historyScreen;
    }

    @Override
    public final void onClick(View view) {
        HistoryScreen historyScreen = this.screen;
        // Read on each click, so the selection mode and selectedIds checked below are the
        // adapter's current state.
        HistoryAdapter historyAdapter = historyScreen.adapter;
        // Without an adapter the tap does nothing.
        if (historyAdapter != null) {
            // Outside selection mode, Yes runs HistoryDeleteClick; in selection mode it runs
            // DeleteHistoryItemsListener, only with at least one selected id.
            if (!historyAdapter.isSelectionMode) {
                AlertDialog.Builder builder = new AlertDialog.Builder(historyScreen);
                builder.setTitle("Delete");
                builder.setMessage("Are you sure you want to Clear all \nhistory?");
                builder.setPositiveButton(R.string.yes, new HistoryDeleteClick(historyScreen, historyAdapter));
                builder.setNegativeButton(R.string.no, DismissClickListener.INSTANCE);
                AlertDialog dialog = builder.create();
                // getButton returns null until the dialog has been shown, so all colour and caps
                // changes below must come after show().
                dialog.show();
                // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(historyAdapter.getContext(), R.color.dialog_button_yes_color));
                // Both button colours are resolved through the adapter's context rather than
                // through historyScreen.
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(historyAdapter.getContext(), R.color.dialog_button_no_color));
                // setAllCaps(false) keeps the Yes and No labels in their resource casing instead
                // of any all-caps button style from the theme.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
            } else if (historyAdapter.selectedIds.isEmpty()) {
                // When selection mode is on but no row is picked, nothing is deleted and no dialog
                // opens.
                Toast.makeText(historyScreen, "select at least 1", Toast.LENGTH_SHORT).show();
            } else {
                AlertDialog.Builder builder2 = new AlertDialog.Builder(historyScreen);
                builder2.setTitle("Delete");
                // Same title and message as the clear-all dialog, though Yes acts on selected
                // items.
                builder2.setMessage("Are you sure you want to Clear all \nhistory?");
                builder2.setPositiveButton(R.string.yes, new DeleteHistoryItemsListener(historyScreen, historyAdapter));
                builder2.setNegativeButton(R.string.no, DismissClickListener.INSTANCE);
                AlertDialog dialog2 = builder2.create();
                dialog2.show();
                dialog2.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(historyAdapter.getContext(), R.color.dialog_button_yes_color));
                dialog2.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(historyAdapter.getContext(), R.color.dialog_button_no_color));
                dialog2.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
                dialog2.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
            }
        }
    }
}
