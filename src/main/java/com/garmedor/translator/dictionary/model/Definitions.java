/*
 * Holds one definition from the dictionary JSON, filled by Gson through the SerializedName keys:
 * the definition text, one example sentence, and synonym and antonym lists; instances sit inside
 * Meanings.
 */
package com.garmedor.translator.dictionary.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class Definitions implements Serializable {

    /**
     * Gson binds by the annotation string, not the field name, so the field can be renamed freely,
     * but changing "definition" stops it from being filled.
     */
    @SerializedName("definition")
    private String defination;

    /**
     * The JSON "example" key is read as one string, even though the field is named in the plural.
     */
    @SerializedName("example")
    private String examples;

    /**
     * When a key is missing from the response, Gson leaves these lists null rather than empty, so
     * callers must check for null.
     */
    @SerializedName("synonyms")
    private ArrayList<String> synonyms;

    @SerializedName("antonyms")
    private ArrayList<String> antonyms;

    public final ArrayList<String> getAntonyms() {
        return this.antonyms;
    }

    public final String getDefination() {
        return this.defination;
    }

    public final String getExamples() {
        return this.examples;
    }

    public final ArrayList<String> getSynonyms() {
        return this.synonyms;
    }

    public final void setAntonyms(ArrayList<String> antonyms) {
        this.antonyms = antonyms;
    }

    public final void setDefination(String defination) {
        this.defination = defination;
    }

    public final void setExamples(String examples) {
        this.examples = examples;
    }

    public final void setSynonyms(ArrayList<String> synonyms) {
        this.synonyms = synonyms;
    }

    @Override
    public String toString() {
        // The output reuses the Java field names, not the JSON keys.
        StringBuilder builder = new StringBuilder("Definitions(defination=");
        builder.append(this.defination);
        builder.append(", examples=");
        builder.append(this.examples);
        builder.append(", synonyms=");
        builder.append(this.synonyms);
        builder.append(", antonyms=");
        builder.append(this.antonyms);
        builder.append(')');
        return builder.toString();
    }
}
