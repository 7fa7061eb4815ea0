/*
 * Groups the definitions of one word under a single part of speech. Gson fills both fields from
 * the JSON keys, and each DictionaryMain holds a list of these.
 */
package com.garmedor.translator.dictionary.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class Meanings implements Serializable {

    @SerializedName("partOfSpeech")
    private String partOfSpeech;

    /**
     * The JSON key "definitions" maps to this field regardless of its spelling; the list is null
     * if the key is absent.
     */
    @SerializedName("definitions")
    private ArrayList<Definitions> definationlist;

    public final ArrayList<Definitions> getDefinationlist() {
        return this.definationlist;
    }

    public final String getPartOfSpeech() {
        return this.partOfSpeech;
    }

    public final void setDefinationlist(ArrayList<Definitions> definationlist) {
        this.definationlist = definationlist;
    }

    public final void setPartOfSpeech(String partOfSpeech) {
        this.partOfSpeech = partOfSpeech;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Meanings(partOfSpeech=");
        builder.append(this.partOfSpeech);
        builder.append(", definationlist=");
        builder.append(this.definationlist);
        builder.append(')');
        return builder.toString();
    }
}
