/*
 * Empties the dictionary screen's search field on tap by clearing the field's Editable in place.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.Dictionary;

import app.ui.binding.DictionaryBinding;

public final class ClearTextClickListener implements View.OnClickListener {
    public final Dictionary dictionary;

    public ClearTextClickListener(Dictionary dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    public final void onClick(View view) {
        Dictionary dictionary = this.dictionary;
        DictionaryBinding dictionaryBinding = dictionary.binding;
        // Clearing an already empty field changes nothing.
        dictionaryBinding.searchField.getText().clear();
    }
}
