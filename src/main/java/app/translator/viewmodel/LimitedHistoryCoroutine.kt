package app.translator.viewmodel

import androidx.lifecycle.LiveData
import app.lang.model.TranslationEntry
import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call queries again; invoke resumes only after the callback has run on the main thread.
 */
class LimitedHistoryCoroutine(
    private val database: DataBase,
    private val callback: (LiveData<List<TranslationEntry>>) -> Unit
) {
    // Loads the history on the caller's dispatcher and hands it to the callback on the main thread.
    suspend operator fun invoke() {
        val data = database.translationDao().recentHistory()
        withContext(Dispatchers.Main) {
            callback(data)
        }
    }
}
