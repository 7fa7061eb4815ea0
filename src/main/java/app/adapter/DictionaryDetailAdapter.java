/*
 * Shows one row per dictionary meaning, each with its part of speech, a copy button and a nested
 * list. The type string given at construction fixes the layout of every row: for "dif" and "exam"
 * the nested list uses DefinitionAdapter and a row is hidden when no definition or example has
 * text; for any other type it uses SynonymsAdapter. Copying is handed to CopyClickListener, which
 * reads type and the context held here.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import app.util.AppUtils;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.dictionary.model.Definitions;
import com.garmedor.translator.dictionary.model.Meanings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DictionaryDetailAdapter extends RecyclerView.Adapter<DictionaryDetailAdapter.DetailHolder> {
    public final List<Meanings> meanings;
    /**
     * Set from the parent in onCreateViewHolder, so it stays null until the first view holder
     * exists.
     */
    public Context context;

    /**
     * Throws Kotlin's uninitialized-property exception instead of returning null when no view
     * holder has been created yet; onBindViewHolder and CopyClickListener both depend on it.
     */
    public final Context getContext() {
        Context current = this.context;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        return current;
    }

    public final String type;
    public final Function0<Unit> onNoItem;

    /**
     * type and noItem must be non-null or checkNotNullParameter throws; meanings may be null, and
     * getItemCount then reports zero rows.
     */
    public DictionaryDetailAdapter(List<Meanings> meanings, String type, Function0<Unit> noItem) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(noItem, "noItem");
        this.meanings = meanings;
        this.type = type;
        this.onNoItem = noItem;
    }

    @Override
    public int getItemCount() {
        List<Meanings> meanings = this.meanings;
        return meanings == null ? 0 : meanings.size();
    }

    @Override
    public DetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false uses the parent's layout params without attaching
        // the view, which RecyclerView does itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dicitionary_detail_item, parent, false);
        this.context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new DetailHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DetailHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<Meanings> meanings = this.meanings;
        final Meanings item = meanings == null ? null : meanings.get(position);
        // A new copy listener is set on every bind and replaces the one left from the holder's
        // previous position.
        holder.copyButton.setOnClickListener(new CopyClickListener(item, this));
        // Intrinsics.areEqual is null-safe equality, so this compares the contents of the type
        // string.
        if (Intrinsics.areEqual(this.type, "dif") || Intrinsics.areEqual(this.type, "exam")) {
            String partOfSpeech = item == null ? null : item.getPartOfSpeech();
            String title = null;
            if (partOfSpeech != null) {
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                title = AppUtils.capitalize(partOfSpeech, locale);
            }
            holder.partOfSpeechText.setText(title);

            // The list is only shown when at least one definition (or example) is non-empty
            boolean hasData = false;
            // Example: with type "exam" and two definitions whose examples are null and "",
            // hasData stays false and the row is hidden; one non-empty example makes it visible.
            ArrayList<Definitions> definitionList = item == null ? null : item.getDefinationlist();
            if (definitionList != null) {
                for (Definitions definition : definitionList) {
                    String text;
                    if (Intrinsics.areEqual(this.type, "dif")) {
                        text = definition.getDefination();
                    } else {
                        text = definition.getExamples();
                    }
                    if (text != null && text.length() > 0) {
                        hasData = true;
                    }
                }
            }

            // When hasData stays false, the row is hidden, so a reused holder shows nothing of its
            // previous item.
            if (hasData) {
                RecyclerView childRecycler = holder.childRecycler;
                // A fresh layout manager and child adapter are set on each bind, so a reused
                // holder never keeps the previous meaning's list.
                childRecycler.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
                ArrayList<Definitions> list = item == null ? null : item.getDefinationlist();
                holder.childRecycler.setAdapter(new DefinitionAdapter(list, this.type));
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }
        } else {
            String partOfSpeech = item == null ? null : item.getPartOfSpeech();
            String title = null;
            if (partOfSpeech != null) {
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                title = AppUtils.capitalize(partOfSpeech, locale);
            }
            holder.partOfSpeechText.setText(title);
            // No visibility is set here; type is final, so an adapter that takes this branch never
            // hides a row through the other branch.
            RecyclerView childRecycler = holder.childRecycler;
            childRecycler.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
            ArrayList<Definitions> list = item == null ? null : item.getDefinationlist();
            holder.childRecycler.setAdapter(new SynonymsAdapter(list, this.type));
        }
    }

    //DetailHolder
    public final class DetailHolder extends RecyclerView.ViewHolder {
        /**
         * Each view is found once per holder by id, and construction throws if the inflated layout
         * lacks any of the ids.
         */
        public final TextView partOfSpeechText;
        public final ImageView copyButton;
        public final RecyclerView childRecycler;

        public DetailHolder(View view) {
            super(view);
            View child = view.findViewById(R.id.pos);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.pos)");
            this.partOfSpeechText = (TextView) child;
            child = view.findViewById(R.id.copy);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.copy)");
            this.copyButton = (ImageView) child;
            child = view.findViewById(R.id.child_rv);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.child_rv)");
            this.childRecycler = (RecyclerView) child;
        }
    }
}
