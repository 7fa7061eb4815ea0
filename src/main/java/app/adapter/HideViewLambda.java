/*
 * Zero-argument Kotlin function that, when invoked, sets the item view of the dictionary row it
 * was built with to GONE and returns Unit.
 */
package app.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideViewLambda extends Lambda implements Function0 {
    public final DictionaryAdapter.DictionaryViewHolder holder;

    public HideViewLambda(DictionaryAdapter.DictionaryViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        holder.itemView.setVisibility(View.GONE);

        return Unit.INSTANCE;
    }
}
