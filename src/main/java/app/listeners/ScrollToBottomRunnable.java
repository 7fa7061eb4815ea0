/*
 * Scrolls the voice details screen's scroll view to its bottom when run. The binding is read at
 * run time, so the screen must have set it by then.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.VoiceScreenDetails;
import app.ui.binding.VoiceDetailsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToBottomRunnable implements Runnable {
    public final VoiceScreenDetails voiceScreen;

    @Override
    public final void run() {
        VoiceScreenDetails voiceScreen = this.voiceScreen;
        Intrinsics.checkNotNullParameter(voiceScreen, "this$0");
        VoiceDetailsBinding binding = voiceScreen.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // FOCUS_DOWN moves to the end of the content as it is laid out at the moment run executes.
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    public ScrollToBottomRunnable(VoiceScreenDetails voiceScreen) {
        this.voiceScreen = voiceScreen;
    }
}
