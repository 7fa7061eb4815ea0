/*
 * Replaces the content of one conversation history record, found by its id, with new text, running
 * on the IO dispatcher.
 */
package app.translator.viewmodel

import android.content.Context
import androidx.room.Room
import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateHistoryCoroutine(
    private val context: Context,
    private val historyId: String,
    private val originalText: String
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // The shared database is built here only when no instance exists yet and is reused
            // afterwards; destructive migration drops stored data when the schema version changes
            // without a migration.
            if (DataBase.instance == null) {
                DataBase.instance = Room.databaseBuilder<DataBase>(
                    context,
                    DataBase::class.java,
                    "Language_Translator"
                )
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }

            (DataBase.instance as DataBase).conversationHistoryDao().updateContent(historyId, originalText)
        }
    }
}
