/*
 * One pronunciation of a word, as a written phonetic text and an audio string, both filled by
 * Gson.
 */
package com.garmedor.translator.dictionary.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Phonetics implements Serializable {

    @SerializedName("text")
    private String text;

    /**
     * Kept as the raw string from the JSON and may be null.
     */
    @SerializedName("audio")
    private String audio;

    public final String getAudio() {
        return this.audio;
    }

    public final String getText() {
        return this.text;
    }

    public final void setAudio(String audio) {
        this.audio = audio;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
