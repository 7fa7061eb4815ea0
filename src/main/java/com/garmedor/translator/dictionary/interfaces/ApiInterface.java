package com.garmedor.translator.dictionary.interfaces;

import com.garmedor.translator.dictionary.model.DictionaryMain;

import java.util.ArrayList;

import l.d.f_2;
import l.d.y;

import retrofit2.Call;

/**
 * Each call sends one word and yields a list of entries for it.
 */
public interface ApiInterface {
    @f_2
    Call<ArrayList<DictionaryMain>>fetching(@y String word);
}
