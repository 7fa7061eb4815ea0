/*
 * Top-level dictionary entry returned by ApiInterface.fetchEntries. Gson fills the headword, its
 * phonetic spellings and its meanings, and each meaning in turn holds its Definitions. One
 * response is a list of these entries, so one word can map to several entries.
 */
package com.garmedor.translator.dictionary.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class DictionaryMain implements Serializable {

    @SerializedName("word")
    private String word;

    /**
     * Gson leaves these lists null when the key is absent from the JSON.
     */
    @SerializedName("phonetics")
    private ArrayList<Phonetics> phonetics;

    @SerializedName("meanings")
    private ArrayList<Meanings> meanings;

    public final ArrayList<Meanings> getMeanings() {
        return this.meanings;
    }

    public final ArrayList<Phonetics> getPhonetics() {
        return this.phonetics;
    }

    public final String getWord() {
        return this.word;
    }

    public final void setMeanings(ArrayList<Meanings> meanings) {
        this.meanings = meanings;
    }

    public final void setPhonetics(ArrayList<Phonetics> phonetics) {
        this.phonetics = phonetics;
    }

    public final void setWord(String word) {
        this.word = word;
    }

    @Override
    public String toString() {
        // The label differs from the class name, and phonetics is left out, so this string shows
        // only the word and its meanings.
        StringBuilder builder = new StringBuilder("DictionaryMainModel(word=");
        builder.append(this.word);
        builder.append(", meanings=");
        builder.append(this.meanings);
        builder.append(')');
        return builder.toString();
    }
}
