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

/**
 * History list with a selection mode, where each entry's isDelete marks it as selected and
 * selectedIds collects its id and favourite flag.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    public final ArrayList<TranslationEntry> historyList;

    public final String screenType;

    public Context context;

    public boolean isSelectionMode;

    public boolean isAllSelected;

    /**
     * The selection count reported by HistorySelectClickListener is the size of this list.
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
            View findViewById = view.findViewById(R.id.input_text);
            this.inputText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.output_text);
            this.outputText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.input_flag);
            this.inputFlag = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.output_flag);
            this.outputFlag = (ImageView) findViewById4;
            View findViewById5 = view.findViewById(R.id.favourite);
            this.favouriteIcon = (ImageView) findViewById5;
            View findViewById6 = view.findViewById(R.id.check);
            this.checkIcon = (ImageView) findViewById6;
        }
    }

    public HistoryAdapter(ArrayList<TranslationEntry> arrayList, String str) {
        this.historyList = arrayList;
        this.screenType = str;
    }

    @Override
    public int getItemCount() {
        // Logs the selection size on every count query.
        Log.d("_this_", String.valueOf(this.selectedIds.size()));
        return this.historyList.size();
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder historyViewHolder, int i2) {
        HistoryViewHolder historyViewHolder2 = historyViewHolder;
        TranslationEntry translationEntry = this.historyList.get(i2);
        TranslationEntry translationEntry2 = translationEntry;
        historyViewHolder2.inputText.setText(translationEntry2.inputText);
        historyViewHolder2.outputText.setText(translationEntry2.outputText);
        // Flags are found by drawable name at runtime; a name with no matching drawable yields
        // identifier 0.
        historyViewHolder2.outputFlag.setImageResource(getContext().getResources()
                .getIdentifier(translationEntry2.outputDrawable, "drawable", getContext().getPackageName()));
        historyViewHolder2.inputFlag.setImageResource(getContext().getResources()
                .getIdentifier(translationEntry2.inputDrawable, "drawable", getContext().getPackageName()));
        if (translationEntry2.isFavourite) {
            historyViewHolder2.favouriteIcon.setImageResource(R.drawable.ic_favourite_fill);
        } else {
            historyViewHolder2.favouriteIcon.setImageResource(R.drawable.ic_favourite_un_fill_grey);
        }
        // Selection mode swaps the favourite icon for the check icon; rows are recycled, so
        // visibility and tint are set on every bind.
        if (this.isSelectionMode) {
            historyViewHolder2.favouriteIcon.setVisibility(8);
            historyViewHolder2.checkIcon.setVisibility(0);
            if (translationEntry2.isDelete) {
                historyViewHolder2.checkIcon.setImageResource(R.drawable.ic_check);
                Drawable background = historyViewHolder2.itemView.getBackground();
                Context context = this.context;
                if (context != null) {
                    background.setTint(ContextCompat.getColor(context, R.color.blue_alpha));
                    // Binding keeps selectedIds in step with isDelete: selected entries are added
                    // and unselected ones removed, and remove finds the entry through HistoryIds
                    // equality.
                    // Added once only: a row is bound again each time it scrolls back into view or the data changes.
                    HistoryIds selectedId = new HistoryIds(translationEntry2.entryId, translationEntry2.isFavourite);
                    if (!this.selectedIds.contains(selectedId)) this.selectedIds.add(selectedId);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            } else {
                historyViewHolder2.checkIcon.setImageResource(R.drawable.ic_uncheck);
                Drawable background2 = historyViewHolder2.itemView.getBackground();
                Context context2 = this.context;
                if (context2 != null) {
                    background2.setTint(ContextCompat.getColor(context2, R.color.white));
                    this.selectedIds.remove(new HistoryIds(translationEntry2.entryId, translationEntry2.isFavourite));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            // In selection mode the favourite and row clicks also end up here through
            // HistoryFavouriteClickListener's callOnClick.
            historyViewHolder2.checkIcon.setOnClickListener(new HistorySelectClickListener(this, translationEntry2, historyViewHolder2));
        } else {
            historyViewHolder2.checkIcon.setVisibility(8);
            historyViewHolder2.favouriteIcon.setVisibility(0);
            Drawable background3 = historyViewHolder2.itemView.getBackground();
            Context context3 = this.context;
            if (context3 != null) {
                // Outside selection mode the tint goes back to white because a recycled row may
                // still carry the selection tint.
                background3.setTint(ContextCompat.getColor(context3, R.color.white));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        }
        historyViewHolder2.favouriteIcon.setOnClickListener(new HistoryFavouriteClickListener(this, translationEntry2, historyViewHolder2));
        historyViewHolder2.itemView.setOnClickListener(new HistoryItemClickListener(this, translationEntry2, historyViewHolder2));
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // screenType "main" inflates translatehistoryitem; any other value, including null,
        // inflates translatehistoryitemwmain.
        View inflate = Intrinsics.areEqual(this.screenType, "main") ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.translatehistoryitem, viewGroup, false) : LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.translatehistoryitemwmain, viewGroup, false);
        Context context = viewGroup.getContext();
        // Every getContext call and every click listener reading context depends on this
        // assignment.
        this.context = context;
        return new HistoryViewHolder(inflate);
    }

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
        // Only the flags change; nothing is redrawn here, and selectedIds follows only when the
        // rows are bound again.
        Iterator<TranslationEntry> iterator = this.historyList.iterator();
        while (iterator.hasNext()) {
            iterator.next().isDelete = this.isAllSelected;
        }
    }
}
