package app.translator.viewmodel

import app.lang.model.MultiLangEntry
import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MultiLanguageCoroutine(
    private val database: DataBase,
    private val callback: (List<MultiLangEntry>) -> Unit
) {
    // Loads the entries on the caller's dispatcher and hands them to the callback on the main thread.
    suspend operator fun invoke() {
        // Call from a background dispatcher to keep this query off the main thread; nothing here
        // switches before it.
        val list = database.multiLangDao().getAll()
        withContext(Dispatchers.Main) {
            callback(list)
        }
    }
}
