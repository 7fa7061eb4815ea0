package app.adapter

import androidx.room.Room
import com.garmedor.translator.database.DataBase

/**
 * Sets one history entry's favourite flag by id; invoke runs the query on the calling thread.
 */
class SetFavouriteCoroutine(
    private val adapter: TranslateHistoryAdapter,
    private val isFavourite: Boolean,
    private val id: Int
) {
    operator fun invoke() {
        val context = adapter.context
        // Create the shared database on first use
        if (DataBase.instance == null) {
            DataBase.instance = Room.databaseBuilder(context, DataBase::class.java, "Language_Translator")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
        val dataBase = DataBase.instance as DataBase
        // The flag is passed to both queries: false goes to unsetFavourite, true to setFavourite.
        if (!isFavourite) {
            dataBase.conversationHistoryDao.unsetFavourite(id, isFavourite)
        } else {
            dataBase.conversationHistoryDao.setFavourite(id, isFavourite)
        }
    }
}
