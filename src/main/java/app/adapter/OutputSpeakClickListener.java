/*
 * Speak button for one translation row. The tap sends the entry bound at creation to the adapter's
 * listener as the "speak" action, whatever the row shows at tap time.
 */
package app.adapter;

import android.view.View;

import app.lang.model.TranslationEntry;

/**
 * Forwards a tap to the OutputAdapter's listener as the "speak" action for its entry; no speech
 * happens in this class.
 */
public final class OutputSpeakClickListener implements View.OnClickListener {

    public final OutputAdapter adapter;

    public final TranslationEntry item;

    public OutputSpeakClickListener(OutputAdapter outputAdapter, TranslationEntry translationEntry) {
        this.adapter = outputAdapter;
        this.item = translationEntry;
    }

    @Override
    public final void onClick(View view) {
        OutputAdapter outputAdapter = this.adapter;
        TranslationEntry translationEntry = this.item;
        // The listener must match the string "speak" exactly to act on it.
        outputAdapter.listener.onAction("speak", translationEntry);
    }
}
