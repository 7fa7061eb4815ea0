/*
 * Declares what can be done with looked-up dictionary words: add one, remove one or all, find one
 * by exact word, and observe the whole list.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.lang.model.DictionaryEntry;

import java.util.List;

/**
 * Implemented by DictionaryDaoImpl over the EDictionary table: the words looked up, newest first.
 */
public interface DictionaryDao {

    void insert(DictionaryEntry item);

    void delete(DictionaryEntry item);

    void deleteAll();

    DictionaryEntry getByWord(String word);

    LiveData<List<DictionaryEntry>> getRecent();

}
