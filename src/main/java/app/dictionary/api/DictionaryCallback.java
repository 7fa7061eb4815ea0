package app.dictionary.api;

import com.garmedor.translator.dictionary.model.DictionaryMain;

import app.dictionary.callback.DictionaryListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DictionaryCallback implements Callback<ArrayList<DictionaryMain>> {
    public final DictionaryListener listener;

    public DictionaryCallback(DictionaryListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ArrayList<DictionaryMain>> call, Response<ArrayList<DictionaryMain>> response) {
        // isSuccessful means a status from 200 to 299. Any other status, such as a 404, reports
        // "No Word Found" whatever the body says.
        if (response.isSuccessful()) {
            listener.onSuccess(response);
        } else {
            listener.onError("No Word Found");
        }
    }

    @Override
    public void onFailure(Call<ArrayList<DictionaryMain>> call, Throwable t) {
        // The text is taken straight from the throwable and may be null.
        listener.onError(t.getMessage());
    }
}
