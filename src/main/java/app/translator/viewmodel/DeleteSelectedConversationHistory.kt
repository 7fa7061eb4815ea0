/*
 * Deletes history rows one id at a time, then calls the callback on the main dispatcher.
 */
package app.translator.viewmodel

import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteSelectedConversationHistory(
    private val ids: ArrayList<String>,
    private val database: DataBase,
    private val callback: () -> Unit
) {
    suspend operator fun invoke() {
        // An empty id list deletes nothing but still fires the callback.
        for (id in ids) {
            database.conversationHistoryDao().delete(id)
        }
        withContext(Dispatchers.Main) { callback() }
    }
}
