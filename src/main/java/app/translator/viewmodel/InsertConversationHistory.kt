/*
 * Inserts one conversation history row on the IO dispatcher, first creating the shared Room
 * database in DataBase.instance when it is still null.
 */
package app.translator.viewmodel

import android.content.Context
import androidx.room.Room
import app.lang.model.ConversationHistoryTable
import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsertConversationHistory(
    private val context: Context,
    private val history: ConversationHistoryTable
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // Create the shared database on first use
            if (DataBase.instance == null) {
                // Same builder settings as InsertConversation: the database file is named
                // Language_Translator, and a missing migration wipes it rather than failing.
                DataBase.instance = Room.databaseBuilder(context, DataBase::class.java, "Language_Translator")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            val database = DataBase.instance as DataBase
            database.conversationHistoryDao().insert(history)
        }
    }
}
