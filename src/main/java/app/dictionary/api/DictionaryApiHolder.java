/*
 * Keeps the shared dictionary API client, null until first built under a lock on instance.
 */
package app.dictionary.api;

import com.garmedor.translator.dictionary.interfaces.ApiInterface;

public final class DictionaryApiHolder {
    public static final DictionaryApiHolder instance = new DictionaryApiHolder();
    public static ApiInterface apiInterface = null;
}
