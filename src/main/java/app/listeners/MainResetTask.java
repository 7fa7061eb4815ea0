/*
 * Runnable that sets MainActivity's isClickLocked to false when run and touches no views; running
 * it again has no further effect.
 */
package app.listeners;

import com.garmedor.translator.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainResetTask implements Runnable {

    public final MainActivity activity;

    public MainResetTask(
             MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.isClickLocked = false;
    }

}
