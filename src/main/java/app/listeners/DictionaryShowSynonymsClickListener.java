package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.adapter.DictionaryAdapter;
import app.ui.binding.DetailRowBinding;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.DictionaryResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the dictionary result to the synonyms view. It restyles the header row, then swaps in a
 * list adapter built with "syn".
 */
public final class DictionaryShowSynonymsClickListener implements View.OnClickListener {
    public final DictionaryResult dictionaryResult;

    public DictionaryShowSynonymsClickListener(DictionaryResult dictionaryResult) {
        this.dictionaryResult = dictionaryResult;
    }

    @Override
    public final void onClick(View view) {
        DictionaryResult dictionaryResult = this.dictionaryResult;
        int flag = DictionaryResult.FLAG;
        Intrinsics.checkNotNullParameter(dictionaryResult, "this$0");
        // Every step re-reads dictionaryResult.binding and throws if it is null. A missing binding
        // therefore stops the change midway, with the earlier colours already applied.
        DetailRowBinding detailRowBinding = dictionaryResult.binding;
        if (detailRowBinding != null) {
            // Only note is set to white; label, title and value all take dic_text_color.
            detailRowBinding.note.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.white));
            DetailRowBinding detailRowBinding2 = dictionaryResult.binding;
            if (detailRowBinding2 != null) {
                detailRowBinding2.label.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.dic_text_color));
                DetailRowBinding detailRowBinding3 = dictionaryResult.binding;
                if (detailRowBinding3 != null) {
                    detailRowBinding3.title.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.dic_text_color));
                    DetailRowBinding detailRowBinding4 = dictionaryResult.binding;
                    if (detailRowBinding4 != null) {
                        detailRowBinding4.value.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.dic_text_color));
                        DetailRowBinding detailRowBinding5 = dictionaryResult.binding;
                        if (detailRowBinding5 != null) {
                            // INVISIBLE rather than GONE keeps the space of the divider and both
                            // separators, so the row does not shift. Only line is made visible.
                            detailRowBinding5.divider.setVisibility(View.INVISIBLE);
                            DetailRowBinding detailRowBinding6 = dictionaryResult.binding;
                            if (detailRowBinding6 != null) {
                                detailRowBinding6.separator.setVisibility(View.INVISIBLE);
                                DetailRowBinding detailRowBinding7 = dictionaryResult.binding;
                                if (detailRowBinding7 != null) {
                                    detailRowBinding7.separatorTwo.setVisibility(View.INVISIBLE);
                                    DetailRowBinding detailRowBinding8 = dictionaryResult.binding;
                                    if (detailRowBinding8 != null) {
                                        detailRowBinding8.line.setVisibility(View.VISIBLE);
                                        // A new adapter is built on every click over the same
                                        // dictionaryData. The "syn" string must match what
                                        // DictionaryAdapter expects.
                                        DictionaryAdapter dictionaryAdapter = new DictionaryAdapter(dictionaryResult.dictionaryData, "syn");
                                        DetailRowBinding detailRowBinding9 = dictionaryResult.binding;
                                        if (detailRowBinding9 != null) {
                                            detailRowBinding9.list.setAdapter(dictionaryAdapter);
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
