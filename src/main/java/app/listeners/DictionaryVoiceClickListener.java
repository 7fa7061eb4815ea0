/*
 * Launches the system speech-recognition activity from the Dictionary screen, passing the code
 * stored under "dic_Code" in most of the extras. The intent goes through
 * dictionary.activityLauncher, so results arrive at whatever callback that launcher was registered
 * with. A failed launch only produces a toast.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.garmedor.translator.activity.Dictionary;

import app.util.AppUtils;

import java.util.Objects;

/**
 * Starts speech recognition in the language code looked up under "dic_Code".
 */
public final class DictionaryVoiceClickListener implements View.OnClickListener {
    /**
     * Supplies the preference context, the view model check and the activityLauncher used on every
     * click.
     */
    public final Dictionary dictionary;

    public DictionaryVoiceClickListener(Dictionary dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    public final void onClick(View view) {
        Dictionary dictionary = this.dictionary;
        // Read fresh on every click, so a code saved between taps is used on the next launch.
        String code = AppUtils.getPreference(dictionary, "dic_Code");
        // A null view model throws here, before any intent is built.
        Objects.requireNonNull(dictionary.getViewModel());
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE", code);
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.LANGUAGE_PREFERENCE", code);
        intent.putExtra("android.speech.extra.SUPPORTED_LANGUAGES", code);
        intent.putExtra("android.speech.extra.ONLY_RETURN_LANGUAGE_PREFERENCE", code);
        intent.putExtra("calling_package", code);
        intent.putExtra("android.speech.extra.RESULTS", code);
        intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
        // Any exception from the launch is turned into a short toast, so the tap never crashes.
        try {
            dictionary.activityLauncher.launch(intent);
        } catch (Exception unused) {
            Toast.makeText(dictionary, "This device does not support Voice Recognition.", Toast.LENGTH_SHORT).show();
        }
    }
}
