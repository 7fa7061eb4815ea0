/*
 * Starts a dictionary lookup for the word at a fixed list position. It turns on the loading state,
 * reads the language code saved under "dic_Code", and passes the code, the word and the adapter to
 * DictionaryFetcher's fetchWord.
 */
package app.adapter;

import android.view.View;

import app.dictionary.fetch.DictionaryFetcher;
import app.util.AppUtils;
import app.lang.model.DictionaryEntry;
import app.lang.model.FavoriteDictionaryEntry;

import java.util.List;

public final class WordLookupClickListener implements View.OnClickListener {
    public final DictionaryWordAdapter adapter;
    /**
     * Captured when the listener is made, so it names the row position at bind time.
     */
    public final int position;

    public WordLookupClickListener(DictionaryWordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DictionaryWordAdapter adapter = this.adapter;
        int position = this.position;
        adapter.listener.setLoading(true);
        DictionaryFetcher dictionaryFetcher = DictionaryFetcher.instance;
        String code = AppUtils.getPreference(adapter.getContext(), "dic_Code");
        List<DictionaryEntry> dictionaryItems = adapter.dictionaryItems;
        String word = null;
        if (dictionaryItems != null) {
            DictionaryEntry entry = dictionaryItems.get(position);
            if (entry != null) {
                word = entry.word;
            }
        }
        // The word comes from fallbackItems at the same position when dictionaryItems is null, its
        // entry is null, or that entry's word is null.
        if (word == null) {
            List<FavoriteDictionaryEntry> fallbackItems = adapter.fallbackItems;
            word = fallbackItems.get(position).word;
        }
        dictionaryFetcher.fetchWord(code, word, adapter);
    }
}
