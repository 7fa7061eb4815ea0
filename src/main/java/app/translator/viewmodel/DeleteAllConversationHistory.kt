/*
 * Deletes all conversation history rows via the history DAO, then runs the callback on the main
 * dispatcher after deletion returns.
 */
package app.translator.viewmodel

import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteAllConversationHistory(
    private val database: DataBase,
    private val callback: () -> Unit
) {
    suspend operator fun invoke() {
        database.conversationHistoryDao().deleteAll()
        withContext(Dispatchers.Main) { callback() }
    }
}
