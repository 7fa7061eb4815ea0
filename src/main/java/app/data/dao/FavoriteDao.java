/*
 * Declares writes for favourite dictionary words and two observable reads: one that follows
 * whether a given word is a favourite, and one that holds every favourite.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.lang.model.FavoriteDictionaryEntry;

import java.util.List;

/**
 * Implemented by FavoriteDaoImpl over the EDictionaryFav table: the dictionary words marked as
 * favourites.
 */
public interface FavoriteDao {

    void insert(FavoriteDictionaryEntry item);

    void delete(FavoriteDictionaryEntry item);

    LiveData<FavoriteDictionaryEntry> checkFavourite(String word);

    LiveData<List<FavoriteDictionaryEntry>> getAllFavourites();

}
