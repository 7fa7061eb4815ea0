/*
 * A click listener on the voice screen that opens TranslationScreen with the screen's current
 * translation entry. If no translation has been stored yet, the click does nothing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.lang.model.TranslationEntry;

import com.garmedor.translator.activity.TranslationScreen;
import com.garmedor.translator.activity.VoiceScreenDetails;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceOpenTranslationClickListener implements View.OnClickListener {
    public final VoiceScreenDetails voiceScreen;

    public VoiceOpenTranslationClickListener(VoiceScreenDetails voiceScreen) {
        this.voiceScreen = voiceScreen;
    }

    @Override
    public final void onClick(View view) {
        VoiceScreenDetails voiceScreenDetails = this.voiceScreen;
        // A null screen fails here with NullPointerException.
        Intrinsics.checkNotNullParameter(voiceScreenDetails, "this$0");
        TranslationEntry translationEntry = voiceScreenDetails.translation;
        if (translationEntry != null) {
            // The entry is passed under the key "object", so its type must be one that
            // Intent.putExtra accepts, such as Parcelable or Serializable.
            voiceScreenDetails.startActivity(new Intent(voiceScreenDetails, TranslationScreen.class).putExtra("object", translationEntry));
        }
    }
}
