package app.translator.viewmodel

import androidx.lifecycle.LiveData
import app.lang.model.FavoriteDictionaryEntry
import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckFavouriteCoroutine(
    private val database: DataBase,
    private val word: String,
    private val onResult: (LiveData<FavoriteDictionaryEntry>) -> Unit
) {

    /**
     * The DAO call runs on the caller's dispatcher. Only the callback is moved to the main thread.
     */
    suspend operator fun invoke() {
        // Checking if the word is in favourites
        val favouriteData = database.dictionaryFavDao().checkFavourite(word)

        // The callback gets the LiveData itself, not a value, and reads the result by observing
        // it.
        withContext(Dispatchers.Main) {
            // Hand the LiveData object to the callback on the main thread
            onResult(favouriteData)
        }
    }
}
