/*
 * A Runnable that, when run, shows a short "Complete" toast built from the held voice screen's
 * application context rather than from the activity itself.
 */
package app.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.garmedor.translator.activity.VoiceScreenDetails;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteToastRunnable implements Runnable {
    public final VoiceScreenDetails voiceScreen;

    public CompleteToastRunnable(VoiceScreenDetails voiceScreen) {
        this.voiceScreen = voiceScreen;
    }

    @Override
    public final void run() {
        Activity activity = this.voiceScreen;
        // A null screen fails here with NullPointerException, before any toast is built.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Toast.makeText(activity.getApplicationContext(), "Complete", Toast.LENGTH_SHORT).show();
    }
}
