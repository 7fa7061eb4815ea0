package app.dictionary.fetch;

import com.garmedor.translator.dictionary.interfaces.ApiInterface;
import com.garmedor.translator.dictionary.model.DictionaryMain;

import app.dictionary.api.DictionaryApiHolder;
import app.dictionary.api.DictionaryCallback;
import app.dictionary.callback.DictionaryListener;
import app.dictionary.callback.WordResultListener;

import e.d.e.i_2;

import h.n.b.Intrinsics;

import j.i0.e_2;
import j.z;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Sends dictionary lookups and forwards each outcome to the listener held in the static
 * responseListener field.
 */
public final class DictionaryFetcher implements DictionaryListener {
    public static final DictionaryFetcher instance = new DictionaryFetcher();
    public static WordResultListener responseListener;

    /**
     * The request URL is built from languageCode and word. For example, "en" and "cat" give the
     * path entries/en/cat.
     */
    public final void fetchWord(String languageCode, String word, WordResultListener returningResponse) {
        Intrinsics.e(word, "word");
        Intrinsics.e(returningResponse, "returningResponse");
        String urlToSend = "https://api.dictionaryapi.dev/api/v2/entries/" + languageCode + "/" + word;
        final DictionaryApiHolder dictionaryApiHolder = DictionaryApiHolder.instance;
        ApiInterface apiInterface = DictionaryApiHolder.apiInterface;
        // Once the client exists, it is reused without taking the lock.
        if (apiInterface == null) {
            // Lazily builds the shared API client once.
            synchronized (dictionaryApiHolder) {
                ApiInterface it = DictionaryApiHolder.apiInterface;
                // Checked again inside the lock so that concurrent first calls build only one
                // client.
                if (it == null) {
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                            .baseUrl("https://api.dictionaryapi.dev/api/v2/entries/en/");
                    final i_2 translatorPresent = new i_2();
                    retrofitBuilder = retrofitBuilder.addConverterFactory(new l.c.a.a(translatorPresent));
                    z.b clientBuilder = new z.b();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // All three timeouts set here are 15 seconds each.
                    clientBuilder.s = e_2.c("timeout", 15L, unit);
                    clientBuilder.t = e_2.c("timeout", 15L, unit);
                    clientBuilder.u = e_2.c("timeout", 15L, unit);
                    it = retrofitBuilder.client(new z(clientBuilder)).build().create(ApiInterface.class);
                    DictionaryApiHolder.apiInterface = it;
                }
                apiInterface = it;
            }
            Intrinsics.d(apiInterface, "synchronized(this)\n     …nterface = it }\n        }");
        }
        String urlString = urlToSend.toString();
        Intrinsics.d(urlString, "url.toString()");
        Call<ArrayList<DictionaryMain>> call = apiInterface.fetching(urlString);
        // When the call is null, nothing is sent and no listener method runs for this request.
        if (call != null) {
            call.enqueue(new DictionaryCallback(this));
        }
        // Each fetchWord call replaces this field, so a result reaches the listener of the latest
        // call.
        responseListener = returningResponse;
    }

    @Override
    public void onSuccess(Response<ArrayList<DictionaryMain>> result) {
        WordResultListener wordResultListener = responseListener;
        if (wordResultListener != null) {
            // The body can be null even when the reply is successful.
            wordResultListener.onResult(result.body());
        } else {
            // If no listener was ever stored, the callback ends in an exception.
            Intrinsics.k("returningResponse");
            throw null;
        }
    }

    @Override
    public void onError(String message) {
        WordResultListener wordResultListener = responseListener;
        if (wordResultListener != null) {
            wordResultListener.onError(message);
        } else {
            Intrinsics.k("returningResponse");
            throw null;
        }
    }
}
