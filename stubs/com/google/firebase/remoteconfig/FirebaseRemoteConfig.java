/*
 * STAND-IN for Firebase Remote Config (com.google.firebase:firebase-config), whose server can't be
 * reached here. Only the members the app calls. The values are those of remote_config.json beside
 * this file, read from the class path: a JSON object whose keys are the config keys; a value that
 * is an object or array is returned as its JSON text.
 */
package com.google.firebase.remoteconfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final JSONObject values;

    private FirebaseRemoteConfig(JSONObject values) {
        this.values = values;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("remote_config.json")) {
                instance = new FirebaseRemoteConfig(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("remote_config.json", e);
            }
        }
        return instance;
    }

    /** The value of key as a string; "" when the key is not set, as the real one answers. */
    public String getString(String key) {
        Object value = values.opt(key);
        return value == null ? "" : value.toString();
    }
}
