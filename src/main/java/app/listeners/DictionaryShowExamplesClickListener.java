/*
 * Handles a tap on the examples tab of the DictionaryResult activity. It highlights that tab, dims
 * the other three tabs, hides the divider, separator and line, and shows separatorTwo. It then
 * replaces the list's adapter with a new DictionaryAdapter built over dictionaryResult.wordList
 * with the mode string "exam". All state lives on the activity passed in: its binding supplies
 * every view and its wordList supplies the rows. The binding must be assigned before the first
 * click; otherwise the first read throws and no view is changed.
 */
package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.DictionaryResult;

import app.adapter.DictionaryAdapter;
import app.ui.binding.DictionaryResultBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that restyles the result row and then refills its list.
 */
public final class DictionaryShowExamplesClickListener implements View.OnClickListener {
    /**
     * The activity whose binding and wordList every click uses; it also serves as the Context for
     * ContextCompat.getColor.
     */
    public final DictionaryResult dictionaryResult;

    /**
     * Only stores the reference and reads nothing from it, so the binding may still be unset when
     * the listener is created, as long as it is set before the first click.
     */
    public DictionaryShowExamplesClickListener(DictionaryResult dictionaryResult) {
        this.dictionaryResult = dictionaryResult;
    }

    /**
     * The view argument is ignored, so this listener can be attached to any view. Each click
     * repeats the full restyle and builds a fresh adapter, so tapping twice leaves the same
     * styling as tapping once.
     */
    @Override
    public final void onClick(View view) {
        DictionaryResult dictionaryResult = this.dictionaryResult;
        // Throws NullPointerException naming "this$0" when the listener was built with a null
        // activity, before any view is touched.
        Intrinsics.checkNotNullParameter(dictionaryResult, "this$0");
        // The binding is read again before every step. If it were null at any read, the method
        // would throw part way, and the changes made before that point would stay.
        DictionaryResultBinding binding = dictionaryResult.binding;
        if (binding == null) {
            // The Kotlin helper throws UninitializedPropertyAccessException itself, so the throw
            // null after it is never reached and only ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // The examplesTab turns white while definitionsTab, synonymsTab and antonymsTab share dic_text_color.
            binding.examplesTab.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.white));
            DictionaryResultBinding binding2 = dictionaryResult.binding;
            if (binding2 != null) {
                // Each colour is looked up again through dictionaryResult on every click; nothing
                // is cached between clicks.
                binding2.definitionsTab.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.dic_text_color));
                DictionaryResultBinding binding3 = dictionaryResult.binding;
                if (binding3 != null) {
                    binding3.synonymsTab.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.dic_text_color));
                    DictionaryResultBinding binding4 = dictionaryResult.binding;
                    if (binding4 != null) {
                        binding4.antonymsTab.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.dic_text_color));
                        DictionaryResultBinding binding5 = dictionaryResult.binding;
                        if (binding5 != null) {
                            // INVISIBLE, so the divider, separator and line keep their layout
                            // space and the row does not shift.
                            binding5.divider.setVisibility(View.INVISIBLE);
                            DictionaryResultBinding binding6 = dictionaryResult.binding;
                            if (binding6 != null) {
                                binding6.separator.setVisibility(View.INVISIBLE);
                                DictionaryResultBinding binding7 = dictionaryResult.binding;
                                if (binding7 != null) {
                                    // separatorTwo is the only rule this click
                                    // shows.
                                    binding7.separatorTwo.setVisibility(View.VISIBLE);
                                    DictionaryResultBinding binding8 = dictionaryResult.binding;
                                    if (binding8 != null) {
                                        binding8.line.setVisibility(View.INVISIBLE);
                                        // A new adapter over the same dictionaryEntries is built
                                        // on every click, tagged "exam".
                                        DictionaryAdapter dictionaryAdapter = new DictionaryAdapter(dictionaryResult.wordList, "exam");
                                        DictionaryResultBinding binding9 = dictionaryResult.binding;
                                        if (binding9 != null) {
                                            // The adapter is set last, so the list is replaced
                                            // only after all styling has been applied.
                                            binding9.list.setAdapter(dictionaryAdapter);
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
}
