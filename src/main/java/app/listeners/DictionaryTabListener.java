package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.DictionaryResult;
import app.adapter.DictionaryAdapter;
import app.ui.binding.DetailRowBinding;

/**
 * Switches the detail view to the "ant" tab. The title turns white, the other tabs are dimmed, the
 * divider is shown and the separators are hidden.
 */
public final class DictionaryTabListener implements View.OnClickListener {
    public final DictionaryResult dictionaryResult;

    @Override
    public final void onClick(View view) {
        DictionaryResult dictionaryResult = this.dictionaryResult;
        int tabIndex = DictionaryResult.TAB_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dictionaryResult, "this$0");
        // The binding is re-read and checked before each use. Clicking before it is set throws
        // UninitializedPropertyAccessException.
        DetailRowBinding detailRowBinding = dictionaryResult.binding;
        if (detailRowBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ContextCompat.getColor resolves the colour against the activity's theme on every API
        // level.
        detailRowBinding.title.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.white));
        DetailRowBinding detailRowBinding2 = dictionaryResult.binding;
        if (detailRowBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        detailRowBinding2.label.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.dic_text_color));
        DetailRowBinding detailRowBinding3 = dictionaryResult.binding;
        if (detailRowBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        detailRowBinding3.note.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.dic_text_color));
        DetailRowBinding detailRowBinding4 = dictionaryResult.binding;
        if (detailRowBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        detailRowBinding4.value.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.dic_text_color));
        DetailRowBinding detailRowBinding5 = dictionaryResult.binding;
        if (detailRowBinding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE.
        detailRowBinding5.divider.setVisibility(0);
        DetailRowBinding detailRowBinding6 = dictionaryResult.binding;
        if (detailRowBinding6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 4 is View.INVISIBLE. The separators keep their layout space, so the tab row does not
        // shift the way it would with GONE.
        detailRowBinding6.separator.setVisibility(4);
        DetailRowBinding detailRowBinding7 = dictionaryResult.binding;
        if (detailRowBinding7 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        detailRowBinding7.separatorTwo.setVisibility(4);
        DetailRowBinding detailRowBinding8 = dictionaryResult.binding;
        if (detailRowBinding8 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        detailRowBinding8.line.setVisibility(4);
        // A new adapter is built on every click from the current entries, with the key "ant".
        // Setting it replaces whatever adapter the list held before.
        DictionaryAdapter dictionaryAdapter = new DictionaryAdapter(dictionaryResult.entries, "ant");
        DetailRowBinding detailRowBinding9 = dictionaryResult.binding;
        if (detailRowBinding9 != null) {
            detailRowBinding9.list.setAdapter(dictionaryAdapter);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public DictionaryTabListener(DictionaryResult dictionaryResult) {
        this.dictionaryResult = dictionaryResult;
    }
}
