/*
 * Binds a list of saved conversation records to rows that show each record's conversation name.
 * When selectionMode is true, each bound row shows a check icon and a tint that depend on whether
 * its name is in selectedNames. Otherwise the icon is hidden and the tint is reset to white. Click
 * listeners for the row and the check icon are rebuilt on every bind with the current item and
 * holder. The context is captured in onCreateViewHolder and read back through getContext during
 * binding, so binding relies on a row having been created first.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.lang.model.ConversationHistoryTable;
import com.daaz.studio.all.language.translator.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Lists saved conversations by name. In selection mode each row shows a check icon, and the picked
 * names are kept in selectedNames.
 */
public final class ConversationHistoryAdapter extends RecyclerView.Adapter {
    public final ArrayList<ConversationHistoryTable> conversationHistory;
    /**
     * Holds conversation names rather than positions or records, so two conversations with the
     * same name show as selected together.
     */
    public final ArrayList<String> selectedNames;
    /**
     * Null until the first onCreateViewHolder call, and getContext throws while it is null.
     */
    public Context context;
    /**
     * Read only in onBindViewHolder, so rows already on screen keep their old look until they are
     * bound again.
     */
    public boolean selectionMode;
    public boolean isAllSelected;

    public ConversationHistoryAdapter(ArrayList<ConversationHistoryTable> conversationHistoryTable) {
        Intrinsics.checkNotNullParameter(conversationHistoryTable, "conversationHistoryTable");
        this.conversationHistory = conversationHistoryTable;
        this.selectedNames = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.conversationHistory.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ConversationViewHolder holder = (ConversationViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ConversationHistoryTable item = this.conversationHistory.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "conversationHistoryTable[position]");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.text.setText(item.conversationName);
        if (this.selectionMode) {
            holder.check.setVisibility(View.VISIBLE);
            if (this.selectedNames.contains(item.conversationName)) {
                holder.check.setImageResource(R.drawable.ic_check);
                holder.itemView.getBackground().setTint(ContextCompat.getColor(getContext(), R.color.blue_alpha));
                Log.d("TAG:::", Intrinsics.stringPlus("------4-----: ", this.selectedNames));
            } else {
                holder.check.setImageResource(R.drawable.ic_uncheck);
                holder.itemView.getBackground().setTint(ContextCompat.getColor(getContext(), R.color.white));
                Log.d("TAG:::", Intrinsics.stringPlus("------5-----: ", this.selectedNames));
            }
            // The listener is built on each bind with this item and holder, so a recycled holder
            // never keeps a previous row's item.
            holder.check.setOnClickListener(new SelectToggleListener(this, item, holder));
        } else {
            // Both the hidden icon and the white tint are set here, so a row recycled from
            // selection mode loses its check and its blue tint.
            holder.check.setVisibility(View.GONE);
            holder.itemView.getBackground().setTint(ContextCompat.getColor(getContext(), R.color.white));
        }
        holder.itemView.setOnClickListener(new ConversationClickListener(this, item, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversationhistroyitem, parent, false);
        this.context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new ConversationViewHolder(itemView);
    }

    /**
     * Returns the captured context, or throws UninitializedPropertyAccessException naming
     * "context" when no row has been created yet; the throw null after it never runs.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        return context;
    }

    /**
     * Caches the name text and check icon views, and both lookups are null-checked, so a layout
     * missing input_text or check fails as soon as the holder is created.
     */
    public final class ConversationViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final ImageView check;

        public ConversationViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(ConversationHistoryAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "view");
            View textView = view.findViewById(R.id.input_text);
            Intrinsics.checkNotNullExpressionValue(textView, "view.findViewById(R.id.input_text)");
            this.text = (TextView) textView;
            View checkView = view.findViewById(R.id.check);
            Intrinsics.checkNotNullExpressionValue(checkView, "view.findViewById(R.id.check)");
            this.check = (ImageView) checkView;
        }
    }
}
