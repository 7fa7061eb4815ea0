package app.adapter

import androidx.room.Room
import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.CoroutineScope

/**
 * Sets one history entry's favourite flag by id; invoke runs the query on the calling thread.
 */
class SetFavouriteCoroutine(
    private val adapter: HistoryAdapter,
    private val isFavourite: Boolean,
    private val id: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = adapter.context
        // Create the shared database on first use
        if (DataBase.instance == null) {
            DataBase.instance = Room.databaseBuilder(context, DataBase::class.java, "Language_Translator")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
        val dataBase = DataBase.instance as DataBase
        // The flag is passed to both queries: false goes to updateFavourite, true to setFavourite.
        if (!isFavourite) {
            dataBase.translationDao().updateFavourite(id, isFavourite)
        } else {
            dataBase.translationDao().setFavourite(id, isFavourite)
        }
    }
}
