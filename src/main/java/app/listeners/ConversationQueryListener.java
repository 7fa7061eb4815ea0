/*
 * Filters the Conversation language list as the search text changes, wrapping the activity's
 * current languageAdapter in a new FromLanguageFilter on every change.
 */
package app.listeners;

import android.widget.SearchView;

import app.adapter.FromLanguageFilter;
import app.adapter.LanguageAdapter;
import com.garmedor.translator.activity.Conversation;

public final class ConversationQueryListener implements SearchView.OnQueryTextListener {
    public final Conversation conversation;

    public ConversationQueryListener(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        LanguageAdapter languageAdapter = this.conversation.languageAdapter;
        // With no adapter yet, the text is ignored.
        if (languageAdapter == null) {
            return false;
        }
        new FromLanguageFilter(languageAdapter).filter(str);
        return false;
    }

    /**
     * Returning false leaves the submit to SearchView's default action.
     */
    @Override
    public boolean onQueryTextSubmit(String str) {
        return false;
    }
}
