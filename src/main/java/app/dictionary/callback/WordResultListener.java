/*
 * Receives a lookup's parsed word entries or an error text.
 */
package app.dictionary.callback;

import com.garmedor.translator.dictionary.model.DictionaryMain;

import java.util.ArrayList;

public interface WordResultListener {
    void onResult(ArrayList<DictionaryMain> words);

    void onError(String error);
}
