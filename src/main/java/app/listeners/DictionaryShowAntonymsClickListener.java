/*
 * Shows the antonym view of the current DictionaryResult word. On each click it recolours the four
 * tab labels so that only antonymsTab is white, and it sets the divider and separator visibilities
 * for this tab. It then swaps in a new DictionaryAdapter over the activity's wordList with the key
 * "ant". DictionaryShowDefinitionsClickListener follows the same steps with the key "dif", white
 * on definitionsTab, and the opposite visibility for divider and separator.
 */
package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.DictionaryResult;
import app.adapter.DictionaryAdapter;
import app.ui.binding.DictionaryResultBinding;

/**
 * Switches the detail view to the "ant" tab. The title turns white, the other tabs are dimmed, the
 * divider is shown and the separators are hidden.
 */
public final class DictionaryShowAntonymsClickListener implements View.OnClickListener {
    /**
     * The activity that supplies binding, wordList and the context for colour lookups; it is set
     * once, in the constructor at the end of the class.
     */
    public final DictionaryResult dictionaryResult;

    @Override
    public final void onClick(View view) {
        DictionaryResult dictionaryResult = this.dictionaryResult;
        // The click's View argument is never read; only the captured activity matters.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dictionaryResult, "this$0");
        // The binding is re-read and checked before each use. Clicking before it is set throws
        // UninitializedPropertyAccessException.
        DictionaryResultBinding dictionaryResultBinding = dictionaryResult.binding;
        if (dictionaryResultBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ContextCompat.getColor resolves the colour against the activity's theme on every API
        // level.
        dictionaryResultBinding.antonymsTab.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.white));
        // The binding is read again instead of reusing the first local, so each step sees the
        // field's current value.
        DictionaryResultBinding dictionaryResultBinding2 = dictionaryResult.binding;
        if (dictionaryResultBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The remaining three tabs get dic_text_color, so whichever tab was active before loses
        // its white.
        dictionaryResultBinding2.definitionsTab.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.dic_text_color));
        DictionaryResultBinding dictionaryResultBinding3 = dictionaryResult.binding;
        if (dictionaryResultBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dictionaryResultBinding3.synonymsTab.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.dic_text_color));
        DictionaryResultBinding dictionaryResultBinding4 = dictionaryResult.binding;
        if (dictionaryResultBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dictionaryResultBinding4.examplesTab.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.dic_text_color));
        DictionaryResultBinding dictionaryResultBinding5 = dictionaryResult.binding;
        if (dictionaryResultBinding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // divider is the line shown on this tab; the definitions tab hides it and shows separator
        // instead.
        dictionaryResultBinding5.divider.setVisibility(View.VISIBLE);
        DictionaryResultBinding dictionaryResultBinding6 = dictionaryResult.binding;
        if (dictionaryResultBinding6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // INVISIBLE: the separators keep their layout space, so the tab row does not
        // shift the way it would with GONE.
        dictionaryResultBinding6.separator.setVisibility(View.INVISIBLE);
        DictionaryResultBinding dictionaryResultBinding7 = dictionaryResult.binding;
        if (dictionaryResultBinding7 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // separatorTwo and line are hidden on both the antonym and definition tabs.
        dictionaryResultBinding7.separatorTwo.setVisibility(View.INVISIBLE);
        DictionaryResultBinding dictionaryResultBinding8 = dictionaryResult.binding;
        if (dictionaryResultBinding8 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dictionaryResultBinding8.line.setVisibility(View.INVISIBLE);
        // A new adapter is built on every click from the current entries, with the key "ant".
        // Setting it replaces whatever adapter the list held before.
        DictionaryAdapter dictionaryAdapter = new DictionaryAdapter(dictionaryResult.wordList, "ant");
        // The adapter is created before this binding check, so an unassigned binding throws after
        // the adapter is built but before the list changes.
        DictionaryResultBinding dictionaryResultBinding9 = dictionaryResult.binding;
        if (dictionaryResultBinding9 != null) {
            dictionaryResultBinding9.list.setAdapter(dictionaryAdapter);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Only stores the activity; nothing is read until onClick.
     */
    public DictionaryShowAntonymsClickListener(DictionaryResult dictionaryResult) {
        this.dictionaryResult = dictionaryResult;
    }
}
