/*
 * Receives the outcome of one dictionary request: the raw successful response, or an error
 * message.
 */
package app.dictionary.callback;

import com.garmedor.translator.dictionary.model.DictionaryMain;

import java.util.ArrayList;

import retrofit2.Response;

public interface DictionaryListener {
    void onSuccess(Response<ArrayList<DictionaryMain>> response);

    void onError(String message);
}
