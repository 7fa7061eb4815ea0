/*
 * Routes the Dictionary screen's back button to the activity's own onBackPressed, so any override
 * there decides what happens.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.Dictionary;

public final class DictionaryScreenBackClickListener implements View.OnClickListener {
    /**
     * The activity that receives the back call on each click.
     */
    public final Dictionary dictionary;

    public DictionaryScreenBackClickListener(Dictionary dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    public final void onClick(View view) {
        Dictionary dictionary = this.dictionary;
        // The on-screen back tap takes the same path as the system back key.
        dictionary.onBackPressed();
    }
}
