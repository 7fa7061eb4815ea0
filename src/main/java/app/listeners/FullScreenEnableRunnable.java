/*
 * Task that, when run, enables the share button in the FullScreenActivity binding again.
 */
package app.listeners;

import app.ui.binding.FullScreenBinding;
import com.garmedor.translator.activity.FullScreenActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable to enable a button on FullScreenActivity UI.
 */
public final class FullScreenEnableRunnable implements Runnable {
    public final FullScreenActivity fullScreenActivity;
    public FullScreenEnableRunnable(FullScreenActivity fullScreenActivity){
        this.fullScreenActivity = fullScreenActivity;
    }

    /**
     * Re-enables the fourth icon button.
     */
    @Override
    public final void run() {
        FullScreenActivity activity = this.fullScreenActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The binding is read when the task runs, not when it is built; a null binding throws
        // UninitializedPropertyAccessException, so the task must not run before the activity sets
        // it.
        FullScreenBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.share.setEnabled(true);
    }

}
