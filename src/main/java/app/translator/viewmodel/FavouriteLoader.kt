/*
 * Fetches the favourites LiveData from the translation DAO and passes it to the callback on the
 * main thread through the nested delivery class. load() must be called from a coroutine, and the
 * DAO call runs on the caller's dispatcher.
 */
package app.translator.viewmodel

import androidx.lifecycle.LiveData
import app.lang.model.TranslationEntry
import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavouriteLoader(
    private val database: DataBase,
    private val callback: (LiveData<List<TranslationEntry>>) -> Unit,
) {

    suspend fun load() {

        val data = database.translationDao().favourites()

        withContext(Dispatchers.Main) {

            FavouriteDelivery(data, callback).deliver()
        }
    }

    class FavouriteDelivery(
        private val data: LiveData<List<TranslationEntry>>,
        private val callback: (LiveData<List<TranslationEntry>>) -> Unit,
    ) {

        fun deliver() {

            callback.invoke(data)
        }
    }
}
