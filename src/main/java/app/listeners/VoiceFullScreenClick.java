/*
 * Opens FullScreenActivity with the text currently in the details screen's output view, passed as
 * the "text" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.binding.VoiceDetailsBinding;
import com.garmedor.translator.activity.FullScreenActivity;
import com.garmedor.translator.activity.VoiceScreenDetails;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceFullScreenClick implements View.OnClickListener {
    public final VoiceScreenDetails screen;

    public VoiceFullScreenClick(VoiceScreenDetails screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View it) {
        VoiceScreenDetails voiceScreenDetails = this.screen;
        Intrinsics.checkNotNullParameter(voiceScreenDetails, "this$0");
        Intent intent = new Intent(voiceScreenDetails, FullScreenActivity.class);
        // The output text is read at click time, so the full-screen view shows what is on screen
        // now rather than a value captured earlier.
        VoiceDetailsBinding voiceDetailsBinding = voiceScreenDetails.binding;

        if (voiceDetailsBinding != null) {
            voiceScreenDetails.startActivity(intent.putExtra("text", voiceDetailsBinding.output.getText().toString()));
        } else {
            // An unset binding throws UninitializedPropertyAccessException before any activity
            // starts, so the throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
