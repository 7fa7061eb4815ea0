/*
 * Displays translation results, one row per TranslationEntry, with the output text, a speak label,
 * a favourite icon and a menu icon. Each bind attaches three fresh click listeners that receive
 * the entry, the holder and this adapter. The OutputActionListener supplied at construction takes
 * an action string together with an entry.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lang.model.TranslationEntry;
import android.view.LayoutInflater;

import com.daaz.studio.all.language.translator.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OutputAdapter extends RecyclerView.Adapter<OutputAdapter.OutputHolder> {
    public final ArrayList<TranslationEntry> items;
    public final OutputAdapter.OutputActionListener listener;
    public Context context;

    @Override
    public OutputAdapter.OutputHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.output_items, parent, false);
        this.context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new OutputAdapter.OutputHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OutputAdapter.OutputHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position indexes items directly, so the list must not change size without the adapter
        // being notified.
        TranslationEntry item = this.items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * list and listener must be non-null or checkNotNullParameter throws; list is kept as given,
     * not copied.
     */
    public OutputAdapter(ArrayList<TranslationEntry> list, OutputAdapter.OutputActionListener listener) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = list;
        this.listener = listener;
    }

    //OutputHolder
    public final class OutputHolder extends RecyclerView.ViewHolder {
        /**
         * Each view is found once per holder by id, and construction throws if the layout lacks
         * any of these ids.
         */
        public final ImageView favouriteIcon;
        public final TextView speakText;
        public final TextView resultText;
        public final ImageView menuIcon;

        public OutputHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View child = view.findViewById(R.id.favourite);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.favourite)");
            this.favouriteIcon = (ImageView) child;
            child = view.findViewById(R.id.output_speak);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.output_speak)");
            this.speakText = (TextView) child;
            child = view.findViewById(R.id.resultTv);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.resultTv)");
            this.resultText = (TextView) child;
            child = view.findViewById(R.id.menuBtn);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.menuBtn)");
            this.menuIcon = (ImageView) child;
        }

        public final void bind(final TranslationEntry item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.resultText.setText((CharSequence) item.outputText);
            this.speakText.setText((CharSequence) item.outputName);
            // Both icon states are set explicitly, so a reused holder never keeps the previous
            // entry's favourite icon.
            if (item.isFavourite) {
                this.favouriteIcon.setImageResource(R.drawable.ic_favourite_fill);
            } else {
                this.favouriteIcon.setImageResource(R.drawable.ic_favourite_un_fill);
            }

            // New listeners replace those from the holder's previous entry, so each click carries
            // the entry now shown.
            this.favouriteIcon.setOnClickListener(new OutputFavouriteClickListener(item, this, OutputAdapter.this));
            this.speakText.setOnClickListener(new OutputSpeakClickListener(OutputAdapter.this, item));
            this.menuIcon.setOnClickListener(new OutputMenuClickListener(OutputAdapter.this, this, item));
        }
    }

    /**
     * Callback with an action string and the entry it concerns.
     */
    public  interface OutputActionListener {
        void onAction(String action,  TranslationEntry item);
    }
}
