/*
 * Drops one language from the shared selected list when its remove control is tapped.
 */
package app.adapter;

import android.view.View;

import app.config.AppData;
import com.garmedor.translator.models.AllLanguage;

/**
 * Removes its language from AppData.selectedLanguages, tells the adapter's listener by name, then
 * redraws the whole list.
 */
public final class RemoveLanguageListener implements View.OnClickListener {

    public final AllLanguage language;

    public final SelectedLanguageAdapter adapter;

    public RemoveLanguageListener(AllLanguage allLanguage, SelectedLanguageAdapter selectedLanguageAdapter) {
        this.language = allLanguage;
        this.adapter = selectedLanguageAdapter;
    }

    @Override
    public final void onClick(View view) {
        AllLanguage allLanguage = this.language;
        SelectedLanguageAdapter selectedLanguageAdapter = this.adapter;
        // The guard only skips an empty list; if this language is absent, remove changes nothing,
        // yet onRemove is still called and the list is redrawn.
        if (AppData.selectedLanguages.size() >= 1) {
            AppData.selectedLanguages.remove(allLanguage);
            selectedLanguageAdapter.listener.onRemove(allLanguage.getName());
            // notifyDataSetChanged redraws every row, since positions after the removed one shift.
            selectedLanguageAdapter.notifyDataSetChanged();
        }
    }
}
