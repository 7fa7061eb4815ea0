/*
 * Task that shows a short "Complete" toast on the TranslationScreen when run. It uses the activity
 * as the toast context, so it must run on a thread with a Looper, normally the main thread.
 */
package app.listeners;

import android.widget.Toast;

import com.garmedor.translator.activity.TranslationScreen;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationCompleteRunnable implements Runnable {
    public final TranslationScreen translationScreen;  // Reference to the TranslationScreen activity

    public TranslationCompleteRunnable(TranslationScreen translationScreen) {
        this.translationScreen = translationScreen;
    }

    @Override
    public final void run() {
        TranslationScreen screen = this.translationScreen;

        Intrinsics.checkNotNullParameter(screen, "this$0");
        Toast.makeText(screen, "Complete", Toast.LENGTH_SHORT).show();
    }


}
