package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.Dictionary;

import app.ui.binding.ContactListBinding;

public final class ClearTextClickListener implements View.OnClickListener {
    public final Dictionary dictionary;

    public ClearTextClickListener(Dictionary dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    public final void onClick(View view) {
        Dictionary dictionary = this.dictionary;
        ContactListBinding contactListBinding = dictionary.binding;
        // Clears the field's Editable in place; its text watchers see this like any edit.
        contactListBinding.searchField.getText().clear();
    }
}
