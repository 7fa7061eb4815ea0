/*
 * On a tap, resets MultiLanguageScreen's translation state. It hides resultList, empties the input
 * text in place and sets currentTranslation to null. binding must be set first, or
 * UninitializedPropertyAccessException is thrown before any change.
 */
package app.listeners;

import android.view.View;

import app.ui.binding.MultiLanguageScreenBinding;

import com.garmedor.translator.activity.MultiLanguageScreen;

import kotlin.jvm.internal.Intrinsics;

public final class MultiLanguageClearListener implements View.OnClickListener {
    public final MultiLanguageScreen screen;

    public MultiLanguageClearListener(
             MultiLanguageScreen multiLanguageScreen) {
        this.screen = multiLanguageScreen;
    }

    @Override
    public final void onClick(
             View view) {
        MultiLanguageScreen multiLanguageScreen = this.screen;
        Intrinsics.checkNotNullParameter(multiLanguageScreen, "this$0");
        MultiLanguageScreenBinding multiLanguageScreenBinding = multiLanguageScreen.binding;
        if (multiLanguageScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        multiLanguageScreenBinding.resultList.setVisibility(View.GONE);
        MultiLanguageScreenBinding multiLanguageScreenBinding2 = multiLanguageScreen.binding;
        if (multiLanguageScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // clear() empties the existing Editable instead of assigning new text, so the field keeps
        // the same Editable object.
        multiLanguageScreenBinding2.input.getText().clear();
        // Nulling currentTranslation last leaves later readers seeing no translation, consistent
        // with the emptied views.
        multiLanguageScreen.currentTranslation = null;
    }

}
