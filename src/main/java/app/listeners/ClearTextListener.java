/*
 * Resets the main screen's translation state when the clear control is tapped. It empties the
 * input field, shows the unfilled favourite icon, drops the activity's current translation and
 * stops any speech in progress.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.MainActivity;
import app.ui.binding.MainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ClearTextListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View param) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MainBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.inputLayout.inputEditText.setText("");

        MainBinding binding1 = activity.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.content.favouriteButton.setImageResource(R.drawable.ic_favourite_un_fill);

        // With this null, the swap listener in this package skips its entry swap and only
        // exchanges the languages.
        activity.currentTranslation = null;

        // tts must be initialised; if it is not, the click throws only after the field, icon and
        // translation have already been reset.
        TextToSpeech tts = activity.tts;
        if (tts != null) {
            tts.stop();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tts");
            throw null;
        }
    }

    public ClearTextListener(MainActivity activity) {
        this.activity = activity;
    }
}
