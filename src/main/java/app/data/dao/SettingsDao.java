package app.data.dao;

import androidx.lifecycle.LiveData;

import app.lang.model.TranslationEntry;

import java.util.List;

public interface SettingsDao {
    /**
     * Each observe method returns LiveData, so callers get an observable holder of the list rather
     * than a one-off snapshot.
     */
    LiveData<List<TranslationEntry>> observeAll();

    LiveData<List<TranslationEntry>> observeVisible();

    LiveData<List<TranslationEntry>> observeSelected();

    long insert(TranslationEntry settings);

    void update(TranslationEntry settings);

    TranslationEntry findByKey(String inputText, String inputName, String outputText, String outputName);

    int deleteById(int id);

    int updateEnabledById(int id, boolean isVisible);

    int countById(int id);

    void setEnabled(int id, boolean isSelected);

    // The same queries under the names the screens and view models call them by.
    LiveData<List<TranslationEntry>> history();

    LiveData<List<TranslationEntry>> getHistory();

    LiveData<List<TranslationEntry>> favourites();

    int unmarkFavourite(int id);

    int delete(int id);

    int setFavourite(int id, boolean isFavourite);

    void unsetFavourite(int id, boolean isFavourite);

}
