package app.adapter;

import android.content.Context;
import android.util.Log;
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
 * names are kept in selectedLanguages.
 */
public final class ConversationHistoryAdapter extends RecyclerView.Adapter {
    public final ArrayList<ConversationHistoryTable> conversationHistory;
    public final ArrayList<String> selectedLanguages;
    /**
     * Set only when a view holder is created; getContext ends with an exception if it is read
     * before that.
     */
    public Context context;
    public boolean selectionMode;
    public boolean pendingSelection;

    public ConversationHistoryAdapter(ArrayList<ConversationHistoryTable> conversationHistoryTable) {
        Intrinsics.e(conversationHistoryTable, "conversationHistoryTable");
        this.conversationHistory = conversationHistoryTable;
        this.selectedLanguages = new ArrayList<>();
    }

    @Override
    public int b() {
        return this.conversationHistory.size();
    }

    @Override
    public void e(RecyclerView.ViewHolder viewHolder, int position) {
        ConversationViewHolder holder = (ConversationViewHolder) viewHolder;
        Intrinsics.e(holder, "holder");
        ConversationHistoryTable item = this.conversationHistory.get(position);
        Intrinsics.d(item, "conversationHistoryTable[position]");
        Intrinsics.e(item, "item");
        holder.text.setText(item.conversationName);
        // Selection is matched by conversationName, so two conversations with the same name are
        // checked and tinted together.
        if (this.selectionMode) {
            holder.check.setVisibility(0);
            if (this.selectedLanguages.contains(item.conversationName)) {
                holder.check.setImageResource(R.drawable.ic_check);
                holder.a_4.getBackground().setTint(ContextCompat.b(getContext(), R.color.blue_alpha));
                Log.d("TAG:::", Intrinsics.i("------4-----: ", this.selectedLanguages));
            } else {
                holder.check.setImageResource(R.drawable.ic_uncheck);
                holder.a_4.getBackground().setTint(ContextCompat.b(getContext(), R.color.white));
                Log.d("TAG:::", Intrinsics.i("------5-----: ", this.selectedLanguages));
            }
            // Click listeners are rebuilt on every bind, so they carry the item now at this
            // position, not the one a recycled holder showed before.
            holder.check.setOnClickListener(new ConversationCheckClickListener(this, item, holder));
        } else {
            // Outside selection mode the check is hidden and the background reset to white,
            // clearing any tint left over from selection.
            holder.check.setVisibility(8);
            holder.a_4.getBackground().setTint(ContextCompat.b(getContext(), R.color.white));
        }
        holder.a_4.setOnClickListener(new ConversationItemClickListener(this, item, holder));
    }

    @Override
    public RecyclerView.ViewHolder f(ViewGroup viewGroup, int i) {
        // The context comes from the parent here, so a bind before any holder exists fails in
        // getContext.
        View inflate = e.b.b.a.a.Q(viewGroup, "parent", R.layout.conversationhistroyitem, viewGroup, false);
        this.context = e.b.b.a.a.O(viewGroup, "parent.context", "<set-?>");
        Intrinsics.d(inflate, "itemView");
        return new ConversationViewHolder(inflate);
    }

    public final Context getContext() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.k("context");
            throw null;
        }
        return context;
    }

    public final class ConversationViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final ImageView check;

        public ConversationViewHolder(View view) {
            super(view);
            Intrinsics.e(ConversationHistoryAdapter.this, "this$0");
            Intrinsics.e(view, "view");
            View findViewById = view.findViewById(R.id.input_text);
            Intrinsics.d(findViewById, "view.findViewById(R.id.input_text)");
            this.text = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.check);
            Intrinsics.d(findViewById2, "view.findViewById(R.id.check)");
            this.check = (ImageView) findViewById2;
        }
    }
}
