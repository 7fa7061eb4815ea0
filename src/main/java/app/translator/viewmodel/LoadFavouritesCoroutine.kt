package app.translator.viewmodel

import androidx.lifecycle.LiveData
import app.lang.model.FavoriteDictionaryEntry
import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFavouritesCoroutine(
    private val database: DataBase,
    private val onResult: (LiveData<List<FavoriteDictionaryEntry>>) -> Unit
) {

    /**
     * The query runs on the caller's dispatcher. onResult always runs on the main thread.
     */
    suspend operator fun invoke() {
        // Get the LiveData containing all favourite words from the database
        val favorites = database.dictionaryFavDao().getAllFavourites()

        // Return the result via callback on the main thread
        withContext(Dispatchers.Main) {
            // Hands over the LiveData holder; the list is read by observing it.
            onResult(favorites)
        }
    }
}
