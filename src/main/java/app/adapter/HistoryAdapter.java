/*
 * Shows translation history rows in a RecyclerView and tracks which rows are picked for deletion.
 * onCreateViewHolder inflates the row layout and captures the parent's Context. onBindViewHolder
 * fills the text, flags and favourite heart; in selection mode it shows a check icon and a tint
 * taken from each entry's isDelete flag. Binding and the select, favourite and item click
 * listeners it attaches all share the adapter's public fields, so selectedIds, isSelectionMode and
 * isAllSelected are read and written from outside as well.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.lang.model.TranslationEntry;
import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.models.HistoryIds;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    /**
     * Rows map one to one onto this list by position; the reference passed in is kept, not copied.
     */
    public final ArrayList<TranslationEntry> historyList;

    /**
     * "main" picks the translatehistoryitem layout; any other value, including null, picks
     * translatehistoryitemwmain.
     */
    public final String screenType;

    /**
     * Set on every onCreateViewHolder from the parent; until the first row is created it is null,
     * and getContext or any tint step throws.
     */
    public Context context;

    /**
     * When true, rows show the check icon instead of the heart, with a tint that follows isDelete.
     */
    public boolean isSelectionMode;

    public boolean isAllSelected;

    /**
     * Pairs of entryId and isFavourite for the rows marked for deletion; its size is the count the
     * select listener reports to AppData.
     */
    public final ArrayList<HistoryIds> selectedIds = new ArrayList<>();

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView checkIcon;
        public final ImageView favouriteIcon;
        public final ImageView inputFlag;
        public final TextView inputText;
        public final ImageView outputFlag;
        public final TextView outputText;

        public HistoryViewHolder(View view) {
            super(view);
            View inputTextView = view.findViewById(R.id.input_text);
            this.inputText = (TextView) inputTextView;
            View outputTextView = view.findViewById(R.id.output_text);
            this.outputText = (TextView) outputTextView;
            View inputFlagView = view.findViewById(R.id.input_flag);
            this.inputFlag = (ImageView) inputFlagView;
            View outputFlagView = view.findViewById(R.id.output_flag);
            this.outputFlag = (ImageView) outputFlagView;
            View favouriteIconView = view.findViewById(R.id.favourite);
            this.favouriteIcon = (ImageView) favouriteIconView;
            View checkIconView = view.findViewById(R.id.check);
            this.checkIcon = (ImageView) checkIconView;
        }
    }

    public HistoryAdapter(ArrayList<TranslationEntry> historyList, String screenType) {
        this.historyList = historyList;
        this.screenType = screenType;
    }

    @Override
    public int getItemCount() {
        // Logs the selection size under the tag "_this_" on each count query; the count itself
        // comes only from historyList.
        Log.d("_this_", String.valueOf(this.selectedIds.size()));
        return this.historyList.size();
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        TranslationEntry entry = this.historyList.get(position);
        holder.inputText.setText(entry.inputText);
        holder.outputText.setText(entry.outputText);
        // Flags are looked up by resource name at bind time, so outputDrawable and inputDrawable
        // must name drawables in this package, otherwise getIdentifier yields 0.
        holder.outputFlag.setImageResource(getContext().getResources()
                .getIdentifier(entry.outputDrawable, "drawable", getContext().getPackageName()));
        holder.inputFlag.setImageResource(getContext().getResources()
                .getIdentifier(entry.inputDrawable, "drawable", getContext().getPackageName()));
        if (entry.isFavourite) {
            holder.favouriteIcon.setImageResource(R.drawable.ic_favourite_fill);
        } else {
            holder.favouriteIcon.setImageResource(R.drawable.ic_favourite_un_fill_grey);
        }
        // Every path below sets visibility and tint explicitly because rows are recycled; a view
        // bound earlier in selection mode would otherwise keep its check icon or blue tint.
        if (this.isSelectionMode) {
            holder.favouriteIcon.setVisibility(View.GONE);
            holder.checkIcon.setVisibility(View.VISIBLE);
            if (entry.isDelete) {
                holder.checkIcon.setImageResource(R.drawable.ic_check);
                Drawable background = holder.itemView.getBackground();
                Context context = this.context;
                if (context != null) {
                    background.setTint(ContextCompat.getColor(context, R.color.blue_alpha));
                    // Binding keeps selectedIds in step with isDelete: selected entries are added
                    // and unselected ones removed, and remove finds the entry through HistoryIds
                    // equality.
                    // Added once only: a row is bound again each time it scrolls back into view or the data changes.
                    HistoryIds selectedId = new HistoryIds(entry.entryId, entry.isFavourite);
                    if (!this.selectedIds.contains(selectedId)) this.selectedIds.add(selectedId);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            } else {
                holder.checkIcon.setImageResource(R.drawable.ic_uncheck);
                Drawable background = holder.itemView.getBackground();
                Context context = this.context;
                if (context != null) {
                    background.setTint(ContextCompat.getColor(context, R.color.white));
                    this.selectedIds.remove(new HistoryIds(entry.entryId, entry.isFavourite));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            // The check icon only gets a listener in selection mode; outside it the icon is
            // hidden.
            holder.checkIcon.setOnClickListener(new HistorySelectClickListener(this, entry, holder));
        } else {
            holder.checkIcon.setVisibility(View.GONE);
            holder.favouriteIcon.setVisibility(View.VISIBLE);
            Drawable background = holder.itemView.getBackground();
            Context context = this.context;
            if (context != null) {
                background.setTint(ContextCompat.getColor(context, R.color.white));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        }
        // Favourite and row listeners are attached in both modes; the favourite listener forwards
        // to the check icon while selection mode is on.
        holder.favouriteIcon.setOnClickListener(new HistoryFavouriteClickListener(this, entry, holder));
        holder.itemView.setOnClickListener(new HistoryItemClickListener(this, entry, holder));
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = Intrinsics.areEqual(this.screenType, "main") ? LayoutInflater.from(parent.getContext()).inflate(R.layout.translatehistoryitem, parent, false) : LayoutInflater.from(parent.getContext()).inflate(R.layout.translatehistoryitemwmain, parent, false);
        Context context = parent.getContext();
        // Stored here because binding and the click listeners read it later through this field.
        this.context = context;
        return new HistoryViewHolder(itemView);
    }

    /**
     * Returns the Context captured in onCreateViewHolder, throwing
     * UninitializedPropertyAccessException if no row has been created yet.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        return context;
    }

    // Marks every entry as selected or not, following the select-all state
    public final void applySelectionToAll() {
        // Only isDelete flags change here; selectedIds and the rows on screen follow as rows are
        // bound again, because binding adds or removes each entry's HistoryIds according to its
        // flag.
        Iterator<TranslationEntry> iterator = this.historyList.iterator();
        while (iterator.hasNext()) {
            iterator.next().isDelete = this.isAllSelected;
        }
    }
}
