/*
 * Fetches history as LiveData from the DAO and passes it to onResult on the main dispatcher.
 */
package app.translator.viewmodel

import androidx.lifecycle.LiveData
import app.lang.model.ConversationHistoryTable
import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetConversationHistory(
    private val database: DataBase,
    private val onResult: (LiveData<List<ConversationHistoryTable>>) -> Unit
) {
    suspend operator fun invoke() {
        val data = database.conversationHistoryDao().getAll()
        // LiveData observers must be added on the main thread, which onResult can do directly
        // here.
        withContext(Dispatchers.Main) { onResult(data) }
    }
}
