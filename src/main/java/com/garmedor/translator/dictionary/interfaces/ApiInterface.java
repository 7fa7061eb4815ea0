package com.garmedor.translator.dictionary.interfaces;

import com.garmedor.translator.dictionary.model.DictionaryMain;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Url;

import retrofit2.Call;

/**
 * Each call sends one word's URL and yields a list of entries for it.
 */
public interface ApiInterface {
    @GET
    Call<ArrayList<DictionaryMain>>fetchEntries(@Url String url);
}
