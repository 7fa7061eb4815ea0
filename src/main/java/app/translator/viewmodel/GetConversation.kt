/*
 * Fetches every conversation entry from the database's conversation DAO and passes the resulting
 * LiveData to onResult.
 */
package app.translator.viewmodel

import androidx.lifecycle.LiveData
import app.lang.model.ConversationEntry
import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetConversation(
    private val database: DataBase,
    private val onResult: (LiveData<List<ConversationEntry>>) -> Unit
) {
    /**
     * The DAO call runs on the caller's dispatcher; only the callback is moved to Main.
     */
    suspend operator fun invoke() {
        val data = database.conversationDao().getAll()
        // Delivered on Main, since observers of this LiveData must be attached on the main thread.
        withContext(Dispatchers.Main) { onResult(data) }
    }
}
