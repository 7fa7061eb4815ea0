package app.dictionary.fetch;

import com.garmedor.translator.dictionary.interfaces.ApiInterface;
import com.garmedor.translator.dictionary.model.DictionaryMain;

import app.dictionary.api.DictionaryApiHolder;
import app.dictionary.api.DictionaryCallback;
import app.dictionary.callback.DictionaryListener;
import app.dictionary.callback.WordResultListener;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Sends dictionary lookups and forwards each outcome to the listener held in the
 * responseListener field of a fetcher made for that lookup.
 */
public final class DictionaryFetcher implements DictionaryListener {
    public static final DictionaryFetcher instance = new DictionaryFetcher();
    public WordResultListener responseListener;

    /**
     * The request URL is built from languageCode and word. For example, "en" and "cat" give the
     * path entries/en/cat.
     */
    public final void fetchWord(String languageCode, String word, WordResultListener returningResponse) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(returningResponse, "returningResponse");
        String urlToSend = System.getProperty("dictionary.base.url", "https://api.dictionaryapi.dev/api/v2/") + "entries/" + languageCode + "/" + word;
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
                    final Gson gson = new Gson();
                    retrofitBuilder = retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                    // Retrofit answers on the main thread on Android; said here so that it does so
                    // on any VM (under Robolectric it takes the host for a plain JVM).
                    retrofitBuilder = retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // All three timeouts set here are 15 seconds each.
                    clientBuilder.connectTimeout(15L, unit);
                    clientBuilder.readTimeout(15L, unit);
                    clientBuilder.writeTimeout(15L, unit);
                    it = retrofitBuilder.client(clientBuilder.build()).build().create(ApiInterface.class);
                    DictionaryApiHolder.apiInterface = it;
                }
                apiInterface = it;
            }
        }
        Call<ArrayList<DictionaryMain>> call = apiInterface.fetchEntries(urlToSend);
        // When the call is null, nothing is sent and no listener method runs for this request.
        // Each call's replies go to a fetcher of its own, so a result reaches the listener of the
        // call that asked for it, even while an earlier lookup is still on its way.
        DictionaryFetcher request = new DictionaryFetcher();
        request.responseListener = returningResponse;
        if (call != null) {
            call.enqueue(new DictionaryCallback(request));
        }
    }

    @Override
    public void onSuccess(Response<ArrayList<DictionaryMain>> result) {
        WordResultListener wordResultListener = responseListener;
        if (wordResultListener != null) {
            // The body can be null even when the reply is successful.
            wordResultListener.onResult(result.body());
        } else {
            // If no listener was ever stored, the callback ends in an exception.
            Intrinsics.throwUninitializedPropertyAccessException("returningResponse");
            throw null;
        }
    }

    @Override
    public void onError(String message) {
        WordResultListener wordResultListener = responseListener;
        if (wordResultListener != null) {
            wordResultListener.onError(message);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("returningResponse");
            throw null;
        }
    }
}
