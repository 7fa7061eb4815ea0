/*
 * Global layout listener for MultiLanguageScreen. After each layout pass it measures how much of
 * the root view's height lies below the visible window frame and clears focus from the input view
 * when that part is small.
 */
package app.listeners;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import app.ui.binding.MultiLanguageScreenBinding;
import com.garmedor.translator.activity.MultiLanguageScreen;
import kotlin.jvm.internal.Intrinsics;

public final class MultiLanguageKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MultiLanguageScreen activity;

    public MultiLanguageKeyboardListener(MultiLanguageScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        MultiLanguageScreen activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Rect rect = new Rect();
        MultiLanguageScreenBinding formBinding = activity.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formBinding.rootView.getWindowVisibleDisplayFrame(rect);
        MultiLanguageScreenBinding rootBinding = activity.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int height = rootBinding.rootView.getRootView().getHeight();
        // The keyboard counts as hidden while it covers no more than 15% of the screen
        if (!(height - rect.bottom > height * 0.15)) {
            MultiLanguageScreenBinding inputBinding = activity.binding;
            if (inputBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Runs on every layout pass while the keyboard is hidden, not only at the moment it
            // closes.
            inputBinding.input.clearFocus();
        }
    }
}
