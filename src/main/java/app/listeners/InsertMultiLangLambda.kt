/*
 * A function object that takes a language name and stores it as a MultiLangEntry. On first use it
 * opens the Room database "Language_Translator", using the screen only as the Context, and caches
 * it in DataBase.instance, so later calls reuse that instance.
 */
package app.listeners

import androidx.room.Room
import app.lang.model.MultiLangEntry
import com.garmedor.translator.activity.MultiLanguageScreen
import com.garmedor.translator.database.DataBase

/**
 * Records a language name in the recent-language table. The insert runs synchronously on the
 * caller's thread, which allowMainThreadQueries permits.
 */
class InsertMultiLangLambda(private val screen: MultiLanguageScreen): Function1<String, Unit> {
    override fun invoke(name: String) {
        // lazily opens the shared database
        if (DataBase.instance == null) {
            // fallbackToDestructiveMigration drops and recreates the tables when the schema
            // version changes without a matching migration, which loses the saved rows.
            DataBase.instance = Room.databaseBuilder(screen, DataBase::class.java, "Language_Translator")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
        val app = DataBase.instance as DataBase
        app.multiLangDao().insert(MultiLangEntry(name))
    }
}
