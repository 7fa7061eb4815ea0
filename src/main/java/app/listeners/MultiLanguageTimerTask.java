/*
 * Runs one tick for the multi-language screen: while the screen is running it raises its counter
 * and calls advance, and otherwise it shows a short "Complete" toast.
 */
package app.listeners;

import com.garmedor.translator.activity.MultiLanguageScreen;

import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

public final class MultiLanguageTimerTask implements Runnable {
    public final MultiLanguageScreen multiLanguageScreen;

    public MultiLanguageTimerTask(MultiLanguageScreen multiLanguageScreen) {
        this.multiLanguageScreen = multiLanguageScreen;
    }

    @Override
    public final void run() {
        MultiLanguageScreen multiLanguageScreen = this.multiLanguageScreen;
        Intrinsics.checkNotNullParameter(multiLanguageScreen, "this$0");
        if (multiLanguageScreen.isRunning) {
            // The counter is raised before advance runs, so advance sees the new value; a counter
            // at 2 becomes 3 first.
            multiLanguageScreen.counter++;
            multiLanguageScreen.advance();
            return;
        }
        Toast.makeText(multiLanguageScreen, "Complete", Toast.LENGTH_SHORT).show();
    }
}
