/*
 * Declares access to saved translations: three observable lists, a lookup keyed by input and
 * output text with their codes, an insert returning a long, two deletes (by entity or by id) and
 * id-keyed updates returning int.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.lang.model.TranslationEntry;

import java.util.List;

public interface TranslationDao {
    /**
     * Each list query returns LiveData, so callers get an observable holder of the list rather
     * than a one-off snapshot.
     */
    LiveData<List<TranslationEntry>> history();

    LiveData<List<TranslationEntry>> favourites();

    LiveData<List<TranslationEntry>> recentHistory();

    long insert(TranslationEntry entry);

    void delete(TranslationEntry entry);

    TranslationEntry findByKey(String inputText, String inputCode, String outputText, String outputCode);

    int markDeleted(int id);

    int setFavourite(int id, boolean isFavourite);

    int delete(int id);

    void updateFavourite(int id, boolean isFavourite);

}
