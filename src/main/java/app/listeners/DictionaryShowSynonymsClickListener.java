/*
 * Handles a tap on the synonyms tab of the DictionaryResult screen. It highlights that tab, sets
 * the other three tabs to the normal text colour, hides the divider and both separators, and shows
 * line. It then fills the list with a new DictionaryAdapter built from the screen's wordList with
 * the "syn" argument. The binding is read again before each step. If it is unset at any read, the
 * click throws UninitializedPropertyAccessException: later steps are skipped, and steps already
 * applied stay in place.
 */
package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.adapter.DictionaryAdapter;
import app.ui.binding.DictionaryResultBinding;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.DictionaryResult;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryShowSynonymsClickListener implements View.OnClickListener {
    /**
     * The screen whose binding, wordList and colours the click uses; it is held for as long as the
     * listener lives.
     */
    public final DictionaryResult dictionaryResult;

    public DictionaryShowSynonymsClickListener(DictionaryResult dictionaryResult) {
        this.dictionaryResult = dictionaryResult;
    }

    @Override
    public final void onClick(View view) {
        DictionaryResult dictionaryResult = this.dictionaryResult;
        // Fails with NullPointerException if the listener was built with a null screen.
        Intrinsics.checkNotNullParameter(dictionaryResult, "this$0");
        // Each later step reads binding again instead of reusing this local, so each step has its
        // own unset check.
        DictionaryResultBinding dictionaryResultBinding = dictionaryResult.binding;
        if (dictionaryResultBinding != null) {
            // Only synonymsTab is set to white; definitionsTab, antonymsTab and examplesTab all take dic_text_color.
            dictionaryResultBinding.synonymsTab.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.white));
            DictionaryResultBinding dictionaryResultBinding2 = dictionaryResult.binding;
            if (dictionaryResultBinding2 != null) {
                dictionaryResultBinding2.definitionsTab.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.dic_text_color));
                DictionaryResultBinding dictionaryResultBinding3 = dictionaryResult.binding;
                if (dictionaryResultBinding3 != null) {
                    dictionaryResultBinding3.antonymsTab.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.dic_text_color));
                    DictionaryResultBinding dictionaryResultBinding4 = dictionaryResult.binding;
                    if (dictionaryResultBinding4 != null) {
                        dictionaryResultBinding4.examplesTab.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.dic_text_color));
                        DictionaryResultBinding dictionaryResultBinding5 = dictionaryResult.binding;
                        if (dictionaryResultBinding5 != null) {
                            // INVISIBLE keeps these views' space in the layout, so the tabs and
                            // list do not shift when they are hidden.
                            dictionaryResultBinding5.divider.setVisibility(View.INVISIBLE);
                            DictionaryResultBinding dictionaryResultBinding6 = dictionaryResult.binding;
                            if (dictionaryResultBinding6 != null) {
                                dictionaryResultBinding6.separator.setVisibility(View.INVISIBLE);
                                DictionaryResultBinding dictionaryResultBinding7 = dictionaryResult.binding;
                                if (dictionaryResultBinding7 != null) {
                                    dictionaryResultBinding7.separatorTwo.setVisibility(View.INVISIBLE);
                                    DictionaryResultBinding dictionaryResultBinding8 = dictionaryResult.binding;
                                    if (dictionaryResultBinding8 != null) {
                                        // line is the only view this click makes VISIBLE.
                                        dictionaryResultBinding8.line.setVisibility(View.VISIBLE);
                                        // A new adapter is built on every click, so tapping the
                                        // tab again rebuilds the list from the current wordList
                                        // instead of reusing an earlier adapter.
                                        DictionaryAdapter dictionaryAdapter = new DictionaryAdapter(dictionaryResult.wordList, "syn");
                                        DictionaryResultBinding dictionaryResultBinding9 = dictionaryResult.binding;
                                        if (dictionaryResultBinding9 != null) {
                                            // Setting this adapter replaces whatever adapter the
                                            // list held before.
                                            dictionaryResultBinding9.list.setAdapter(dictionaryAdapter);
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
            // Reached when binding is unset at the first read; nothing on screen has changed yet.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
