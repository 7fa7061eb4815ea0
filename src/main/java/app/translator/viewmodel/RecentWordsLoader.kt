/*
 * Fetches the recent dictionary entries LiveData from the dictionary DAO and passes it to the
 * callback on the main thread through the nested delivery class. load() must be called from a
 * coroutine, and the DAO call runs on the caller's dispatcher.
 */
package app.translator.viewmodel

import androidx.lifecycle.LiveData
import app.lang.model.DictionaryEntry
import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecentWordsLoader(
    private val database: DataBase,
    private val callback: (LiveData<List<DictionaryEntry>>) -> Unit,
) {

    suspend fun load() {

        val data = database.dictionaryDao().getRecent()

        withContext(Dispatchers.Main) {

            RecentWordsDelivery(data, callback).deliver()
        }
    }

    class RecentWordsDelivery(
        private val data: LiveData<List<DictionaryEntry>>,
        private val callback: (LiveData<List<DictionaryEntry>>) -> Unit,
    ) {

        fun deliver() {

            callback.invoke(data)
        }
    }
}
