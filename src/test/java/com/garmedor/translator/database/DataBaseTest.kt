/*
 * Robolectric tests of the Room DAOs, each doing what an app screen does and checking the rows
 * through the same queries the screens observe. db() builds the shared DataBase.instance on first
 * use. reset() runs after each test, and can run mid-test, closing and dropping that instance so
 * the next db() opens the same named file again. The until extension drains the main looper until
 * an observed LiveData holds the wanted value. The tests cover translation history and favourites,
 * saved conversations, dictionary lookups, and the recent and multi-language lists.
 */
package com.garmedor.translator.database

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import app.lang.model.ConversationEntry
import app.lang.model.ConversationHistoryTable
import app.lang.model.DictionaryEntry
import app.lang.model.FavoriteDictionaryEntry
import app.lang.model.MultiLangEntry
import app.lang.model.RecentLanguageTable
import app.lang.model.TranslationEntry
import com.garmedor.translator.models.ConversationHistoryMainModel
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataBaseTest {

    // Opened the way the app's callers open it.
    private fun db(): DataBase {
        // A database is built only when none exists, so every db() call in a test returns the same
        // one until reset() clears it.
        if (DataBase.instance == null) {
            // Room otherwise rejects queries on the main thread, which under Robolectric is the
            // test thread; the direct DAO calls below need this.
            DataBase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DataBase::class.java, "Language_Translator")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
        return DataBase.instance
    }

    @After
    fun reset() {
        // Same open-then-close order as resetAppState, for the same reason.
        DataBase.instance?.run { openHelper.writableDatabase; close() }
        DataBase.instance = null
    }

    // Observes the LiveData (Room queries it on a background thread and posts to the main looper)
    // until its value passes the check.
    private fun <T> LiveData<T>.until(check: (T?) -> Boolean): T? {
        // Every delivered value is kept, so a failure message can show the whole sequence the
        // LiveData went through.
        val seen = ArrayList<T?>()
        val observer = Observer<T> { seen.add(it) }
        // The finally block removes the observer even when fail throws, so no observer outlives
        // one until call.
        observeForever(observer)
        try {
            // 300 rounds with a 10 ms sleep give about three seconds before failing.
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idle()
                // Only the latest value is tested, so earlier posts, such as a list from before
                // the last write, are skipped.
                if (seen.isNotEmpty() && check(seen.last())) return seen.last()
                Thread.sleep(10)
            }
            fail("LiveData never held the expected value; it held $seen")
            // fail always throws, so this return only satisfies the function's type.
            return null
        } finally {
            removeObserver(observer)
        }
    }

    /**
     * Id 0 lets Room generate the key, which insert returns.
     */
    private fun translation(input: String, output: String) =
        TranslationEntry(0, input, "en", "English", "flag_en", output, "es", "Spanish", "flag_es", false, false)

    @Test
    fun translationHistoryFavouritesAndDeletion() {
        val dao = db().translationDao()
        // saved as TranslationViewModel.saveTranslation saves a new translation
        val ids = (1..11).map { dao.insert(translation("word$it", "palabra$it")).toInt() }
        // Eleven rows go in but recentHistory holds ten, newest first: word11 down to word2, so
        // word1 is left out.
        val lastTen = dao.recentHistory().until { it?.size == 10 }!!
        assertEquals((11 downTo 2).map { "word$it" }, lastTen.map { it.inputText })
        // ids.last() is word11's key, which shows that the newest row leads.
        assertEquals(ids.last(), lastTen.first().entryId)

        // translating the same text again moves it to the top with its favourite flag kept
        dao.setFavourite(ids[0], true)
        val again = translation("word1", "palabra1")
        // The old row is deleted before the insert, so the text is stored once under a fresh id
        // that sorts first, with its favourite flag copied over.
        dao.findByKey("word1", "en", "palabra1", "es")!!.let { again.isFavourite = it.isFavourite; dao.delete(it) }
        val newId = dao.insert(again).toInt()
        val history = dao.history().until { it?.firstOrNull()?.entryId == newId }!!
        // Still 11, because one row was removed and one added, and history, unlike recentHistory,
        // is not capped at ten.
        assertEquals(11, history.size)
        assertTrue(history.first().isFavourite)
        assertEquals(listOf(newId), dao.favourites().until { it?.size == 1 }!!.map { it.entryId })
        // the copy helper takes the passed value of each field whose mask bit is clear
        val copy = TranslationEntry.copy(again, 0, "word9", null, null, null, null, null, null, null, false, false, 2047 - 2)
        assertEquals(listOf("word9", "palabra1"), listOf(copy.inputText, copy.outputText))

        // unfavourited from the history list: the row stays in history
        dao.updateFavourite(newId, false)
        dao.favourites().until { it!!.isEmpty() }
        // The row survives because it was never marked deleted; ids[1] below shows the other case.
        assertNotNull(dao.findByKey("word1", "en", "palabra1", "es"))

        // deleting history: a favourite is only hidden (soft-deleted), anything else is removed
        dao.setFavourite(ids[1], true)
        dao.markDeleted(ids[1])
        dao.delete(ids[2])
        val left = dao.history().until { it?.size == 9 }!!.map { it.entryId }
        // Nine rows remain: eleven minus the hidden ids[1] (word2) and the removed ids[2] (word3).
        assertFalse(ids[1] in left || ids[2] in left)
        // findByKey finds nothing, so the plain delete removed word3's row outright, while the
        // hidden word2 stays among the favourites.
        assertNull(dao.findByKey("word3", "en", "palabra3", "es"))
        assertEquals(listOf(ids[1]), dao.favourites().until { it?.size == 1 }!!.map { it.entryId })
        // and unfavouriting the hidden one then removes it for good
        dao.updateFavourite(ids[1], false)
        dao.favourites().until { it!!.isEmpty() }
        // word2 is ids[1]: once it was neither favourite nor shown in history, its row is gone.
        assertNull(dao.findByKey("word2", "en", "palabra2", "es"))
    }

    @Test
    fun conversationRowsAndSavedConversations() {
        val rows = db().conversationDao()
        rows.insert(ConversationEntry(0, "hello", "en", "hola", "es", true))
        rows.insert(ConversationEntry(0, "gracias", "es", "thanks", "en", false))
        val chat = rows.getAll().until { it?.size == 2 }!!
        // ConversationListObserver keeps the list as an ArrayList
        assertTrue(chat is ArrayList)
        assertEquals(listOf("hello" to true, "gracias" to false), chat.map { it.inputText to it.left })

        // saved under a name, with the rows as JSON (SaveConversationClickListener)
        val history = db().conversationHistoryDao()
        assertFalse(history.exists("Trip"))
        // The rows are stored as one JSON string of a model built around a fresh copy of the list.
        history.insert(ConversationHistoryTable("Trip", Gson().toJson(ConversationHistoryMainModel(ArrayList(chat)))))
        // the saved file opens again under the same schema
        reset()
        assertTrue(db().conversationHistoryDao().exists("Trip"))
        val saved = db().conversationHistoryDao().getAll().until { it?.size == 1 }!!.single()
        // The insert never set rowId, so the database filled it.
        assertNotNull(saved.rowId)
        val model = Gson().fromJson(saved.conversationList, ConversationHistoryMainModel::class.java)
        // The list comparison relies on each row's equals, so it shows that the JSON round trip
        // kept every compared field.
        assertEquals(chat, model.conversationList)

        val emptied = "{\"conversationList\":[]}"
        // updateContent replaces the JSON under an existing name; single() below shows that no
        // second row was added.
        db().conversationHistoryDao().updateContent("Trip", emptied)
        db().conversationHistoryDao().getAll().until { it?.single()?.conversationList == emptied }
        db().conversationHistoryDao().insert(ConversationHistoryTable("Home", "{}"))
        // delete takes a name, removing Trip and leaving Home.
        db().conversationHistoryDao().delete("Trip")
        assertEquals(listOf("Home"), db().conversationHistoryDao().getAll().until { it?.size == 1 }!!.map { it.conversationName })
        db().conversationHistoryDao().deleteAll()
        db().conversationDao().deleteAll()
        db().conversationHistoryDao().getAll().until { it!!.isEmpty() }
        db().conversationDao().getAll().until { it!!.isEmpty() }
    }

    @Test
    fun dictionaryRecentsAndFavourites() {
        val dao = db().dictionaryDao()
        // as Dictionary.onResult stores a looked-up word
        fun lookUp(word: String) {
            val entry = DictionaryEntry(0, word, "{\"DictionaryList:\":[{\"word\":\"$word\"}]}")
            // A word looked up again is deleted and inserted anew, so it moves to the top of
            // getRecent instead of being stored twice.
            dao.getByWord(entry.word)?.let { existing ->
                dao.delete(existing)
                dao.insert(entry)
            } ?: dao.insert(entry)
        }
        lookUp("apple")
        lookUp("book")
        lookUp("apple")
        // The lookups apple, book, apple leave two rows with apple first, since the repeat
        // replaced the first apple row.
        assertEquals(listOf("apple", "book"), dao.getRecent().until { it?.firstOrNull()?.word == "apple" }!!.map { it.word })

        // InsertFavouriteCoroutine: the favourite copies the stored lookup
        val favourites = db().dictionaryFavDao()
        // until { true } takes the first posted value, null here because book is not a favourite
        // yet.
        assertNull(favourites.checkFavourite("book").until { true })
        val entry = dao.getByWord("book")
        favourites.insert(FavoriteDictionaryEntry(0, entry.word, entry.savedList))
        val favourite = favourites.checkFavourite("book").until { it != null }!!
        assertEquals(entry.savedList, favourite.savedList)
        assertEquals(listOf(favourite), favourites.getAllFavourites().until { it?.size == 1 })
        favourites.delete(favourite)
        assertNull(favourites.checkFavourite("book").until { true })

        // clearing the recents (DeleteAllCoroutine)
        dao.deleteAll()
        dao.getRecent().until { it!!.isEmpty() }
        // getByWord gives null on an empty table rather than throwing.
        assertNull(dao.getByWord("apple"))
    }

    @Test
    fun recentAndMultiLanguageRows() {
        val recent = db().recentLanguageDao()
        // Seven inserts with French twice give back five distinct names, so the table keeps at
        // most five rows and a repeated name appears only once.
        for (name in listOf("French", "German", "Urdu", "Arabic", "Hindi", "Spanish", "French")) {
            recent.insert(RecentLanguageTable(name))
        }
        val lastFive = recent.getAll().map { it.name }
        assertEquals(5, lastFive.size)
        assertEquals(5, lastFive.toSet().size)

        // InsertMultiLangCoroutine: inserted when new, updated otherwise
        val multi = db().multiLangDao()
        // On the first pass Spanish is inserted; on the second it is found, so the update branch
        // runs instead.
        repeat(2) {
            if (multi.findByLanguage("Spanish").isEmpty()) multi.insert(MultiLangEntry("Spanish"))
            else multi.update(MultiLangEntry("Spanish"))
        }
        multi.insert(MultiLangEntry("Urdu"))
        assertEquals(setOf("Spanish", "Urdu"), multi.getAll().map { it.name }.toSet())
        // Room deletes by primary key, so a new entry built from the name alone removes the stored
        // Spanish row.
        multi.delete(MultiLangEntry("Spanish"))
        assertEquals(listOf("Urdu"), multi.getAll().map { it.name })
    }
}
