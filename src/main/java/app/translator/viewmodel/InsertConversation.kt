/*
 * Inserts one conversation entry on the IO dispatcher, lazily building the shared Room database
 * into DataBase.instance if no instance exists yet.
 */
package app.translator.viewmodel

import android.content.Context
import androidx.room.Room
import app.lang.model.ConversationEntry
import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsertConversation(
    private val context: Context,
    private val conversation: ConversationEntry
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // Create the shared database on first use
            if (DataBase.instance == null) {
                // Main-thread queries are allowed, and schema changes without a migration drop and
                // recreate the tables, losing stored rows.
                DataBase.instance = Room.databaseBuilder(context, DataBase::class.java, "Language_Translator")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            val database = DataBase.instance as DataBase
            database.conversationDao().insert(conversation)
        }
    }
}
