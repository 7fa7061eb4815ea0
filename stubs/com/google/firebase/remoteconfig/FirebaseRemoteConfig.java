/*
 * STAND-IN for Firebase Remote Config (com.google.firebase:firebase-config), whose server can't be
 * reached here. Only the members the app calls. The values are those of remote_config.json beside
 * this file, read from the class path: a JSON object whose keys are the config keys; a value that
 * is an object or array is returned as its JSON text. fetchAndActivate reads the file again (the
 * "server") and makes what it read the active values.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private volatile JSONObject values;

    private FirebaseRemoteConfig(JSONObject values) {
        this.values = values;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            try {
                // A missing or malformed remote_config.json makes getInstance throw here; the real
                // one starts from its cached and default values.
                instance = new FirebaseRemoteConfig(read());
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("remote_config.json", e);
            }
        }
        return instance;
    }

    /**
     * Fetches the values and activates them. The task is complete when returned (its listeners
     * still run on the main looper): true when the active values changed, failed when the values
     * can't be read.
     */
    public Task<Boolean> fetchAndActivate() {
        try {
            // Every call rereads the file here; the real one serves cached values while its
            // minimum fetch interval has not passed.
            JSONObject fetched = read();
            boolean changed = !fetched.toString().equals(values.toString());
            values = fetched;
            return Tasks.forResult(changed);
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
    }

    /** The value of key as a string; "" when the key is not set, as the real one answers. */
    public String getString(String key) {
        Object value = values.opt(key);
        return value == null ? "" : value.toString();
    }

    private static JSONObject read() throws IOException, JSONException {
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("remote_config.json")) {
            if (in == null) {
                throw new IOException("remote_config.json is not on the class path");
            }
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
