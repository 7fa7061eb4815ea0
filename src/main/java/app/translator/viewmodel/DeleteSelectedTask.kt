package app.translator.viewmodel

import com.garmedor.translator.database.DataBase
import com.garmedor.translator.models.HistoryIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes the selected history rows, except favourites, which are only unmarked. Call execute()
 * from a coroutine off the main thread.
 */
class DeleteSelectedTask(
    private val selectedIds: ArrayList<HistoryIds>,
    private val database: DataBase,
    private val callback: (Boolean) -> Unit,
) {

    suspend fun execute() {

        for (ids in selectedIds) {

            if (ids.isFavourite) {

                this.database.conversationHistoryDao().unmarkFavourite(ids.a_ID)
            } else {

                this.database.conversationHistoryDao().delete(ids.a_ID)
            }
        }

        // Runs only after every id is handled and always reports true. If a DAO call throws, the
        // callback is never invoked.
        withContext(Dispatchers.Main) {

            DeleteSelectedCallback(callback).deliver()
        }
    }

    class DeleteSelectedCallback(private val callback: (Boolean) -> Unit) {

        fun deliver() {

            callback.invoke(true)
        }
    }
}
