package app.translator.viewmodel

import com.garmedor.translator.database.DataBase
import com.garmedor.translator.models.HistoryIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes the selected history rows, except favourites, which are only marked deleted. Call execute()
 * from a coroutine off the main thread.
 */
class DeleteSelectedTask(
    private val selectedIds: ArrayList<HistoryIds>,
    private val database: DataBase,
    private val callback: (Boolean) -> Unit,
) {

    suspend fun execute() {

        for (selected in selectedIds) {

            if (selected.isFavourite) {

                this.database.translationDao().markDeleted(selected.entryId)
            } else {

                this.database.translationDao().delete(selected.entryId)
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
