/*
 * Clears both the input and the output text fields of the voice details screen when its view is
 * clicked.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.VoiceScreenDetails;

import app.ui.binding.VoiceDetailsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceClearClickListener implements View.OnClickListener {
    public final VoiceScreenDetails voiceScreenDetails;

    public VoiceClearClickListener(VoiceScreenDetails voiceScreenDetails) {
        this.voiceScreenDetails = voiceScreenDetails;
    }

    @Override
    public final void onClick(View view) {
        VoiceScreenDetails voiceScreenDetails = this.voiceScreenDetails;
        Intrinsics.checkNotNullParameter(voiceScreenDetails, "this$0");
        VoiceDetailsBinding binding = voiceScreenDetails.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Both fields get the empty string rather than null. The binding is read again before
            // the output field is cleared, and it must be non-null at each read, or an
            // uninitialized-property exception is thrown.
            binding.input.setText("");
            VoiceDetailsBinding binding2 = voiceScreenDetails.binding;
            if (binding2 != null) {
                binding2.output.setText("");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
