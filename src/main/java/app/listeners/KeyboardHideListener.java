/*
 * Global layout listener for MainActivity. After each layout pass it compares the visible window
 * frame with the root view's height and clears focus from the input edit text when the keyboard is
 * judged hidden.
 */
package app.listeners;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import app.ui.binding.MainBinding;
import com.garmedor.translator.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHideListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;

    public KeyboardHideListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Rect rect = new Rect();
        MainBinding mainBinding = activity.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding.content.rootLayout.getWindowVisibleDisplayFrame(rect);
        MainBinding rootBinding = activity.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int height = rootBinding.content.rootLayout.getRootView().getHeight();
        // The keyboard counts as hidden while it covers no more than 15% of the screen
        if (!(height - rect.bottom > height * 0.15)) {
            MainBinding inputBinding = activity.binding;
            if (inputBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Runs on every layout pass while the keyboard is hidden, not only at the moment it
            // closes.
            inputBinding.inputLayout.inputEditText.clearFocus();
        }
    }
}
