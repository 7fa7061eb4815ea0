/*
 * Drives MainActivity under Robolectric through its translate, error, language-picker, clear and
 * recent-history flows, checking views, saved preferences, AppData and the Room history. Each test
 * builds the screen with open(), acts on its binding, and uses waitFor for work that finishes off
 * the main thread, such as the HTTP call and Room's LiveData. Before each test,
 * TranslateServer.start() supplies the base URL read through the "translate.base.url" system
 * property. After each test, resetAppState() clears shared state, so no test sees another's
 * languages, preferences or database.
 */
package com.garmedor.translator.activity

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.adapter.HistoryAdapter
import app.config.AppData
import app.lang.model.TranslationEntry
import app.util.AppUtils
import com.daaz.studio.all.language.translator.R
import com.garmedor.translator.database.DataBase
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import servers.TranslateServer
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The application context, used for preferences, the database builder and the shadow that
     * records started activities.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Set before open() so the screen's translate calls reach the server just started; one
        // test overwrites it partway through to reach a closed port.
        System.setProperty("translate.base.url", TranslateServer.start())
    }

    @After
    fun reset() {
        resetAppState()
    }

    /**
     * setup() runs create, start, resume and visible, so the returned screen is laid out and its
     * listeners are attached.
     */
    private fun open(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.type(text: String) = binding.inputLayout.inputEditText.setText(text)

    /** Presses translate and waits for the answer to show. */
    private fun MainActivity.translate(expected: String) {
        binding.content.translateButton.performClick()
        // Checked right after the click, while the call is still pending, so this only holds
        // because the answer arrives asynchronously.
        assertEquals(View.VISIBLE, binding.inputLayout.progressBar.visibility)
        // The bar hiding again is the sign that the answer, or a failure, has been handled.
        waitFor("the answer") { binding.inputLayout.progressBar.visibility == View.GONE }
        assertEquals(expected, binding.main.resultTv.text.toString())
    }

    /**
     * Zero while the list has no adapter yet, so waiting on a row count also covers an adapter
     * that arrives late.
     */
    private fun MainActivity.historyRows(): Int = binding.content.historyList.adapter?.itemCount ?: 0

    /** Lays a list out so that its rows exist, as the screen would on a device. */
    private fun RecyclerView.row(position: Int): View {
        // Robolectric lays out nothing on its own, so a fixed 1000 by 3000 pixel box is measured
        // and laid out to make the list bind the rows that fit. A position outside that height has
        // no holder and fails on the !!.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 3000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun typedTextIsTranslatedShownAndSavedToHistoryOnce() {
        val main = open()
        main.type("Hello world")
        assertEquals(View.VISIBLE, main.binding.content.translateButton.visibility)
        main.translate("Hola mundo")
        assertEquals(View.VISIBLE, main.binding.inputLayout.resultView.visibility)
        assertEquals(View.GONE, main.binding.layout.emptyView.visibility)
        val history = main.binding.content.historyList
        // History rows arrive from the database asynchronously, hence a wait rather than a direct
        // check.
        waitFor("the history row") { main.historyRows() == 1 }
        assertEquals(View.VISIBLE, history.visibility)

        // the same translation again: it is still one row, the one now on screen
        main.translate("Hola mundo")
        // A second, identical translate must not add a row: the list holds exactly one entry, and
        // its id is that of currentTranslation.
        waitFor("the history row") {
            (history.adapter as HistoryAdapter).historyList.map { it.entryId } == listOf(main.currentTranslation!!.entryId)
        }
        assertEquals("Hello world", (history.adapter as HistoryAdapter).historyList[0].inputText)
    }

    @Test
    fun emptyInputAndFailedCallsShowTheAppsMessages() {
        val main = open()
        // the translate button is hidden while the input is empty; the voice path presses it anyway
        main.binding.content.translateButton.callOnClick()
        assertEquals("Add Text First", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, main.binding.inputLayout.progressBar.visibility)

        // a translate server that can't be reached
        val closedPort = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        // The open screen picks up this new base URL on its next call, which the failure below
        // depends on.
        System.setProperty("translate.base.url", "http://127.0.0.1:$closedPort")
        main.type("Hello")
        main.binding.content.translateButton.performClick()
        waitFor("the failure toast") { ShadowToast.getTextOfLatestToast() == "Connect to internet and try again" }
        assertEquals(View.GONE, main.binding.inputLayout.progressBar.visibility)
        // A failed call leaves no current translation and writes no history.
        assertNull(main.currentTranslation)
        assertEquals(0, main.historyRows())
    }

    @Test
    fun languagesArePickedInTheSheetWithSearchAndSwapped() {
        val main = open()
        assertEquals("English", main.binding.inputPanel.swapFrom.text.toString())
        assertEquals("Spanish", main.binding.inputPanel.swapTo.text.toString())

        // Opens the bottom sheet from a label, filters it by search text until one language
        // remains, taps that row and checks the sheet closes.
        fun pick(label: View, search: String, name: String) {
            label.performClick()
            val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
            assertTrue(sheet.isShowing)
            sheet.findViewById<EditText>(R.id.searchEt)!!.setText(search)
            val list = sheet.findViewById<RecyclerView>(R.id.langRv)!!
            // The two searches differ in case ("fren", "GERM"), and each must leave exactly one
            // match.
            waitFor("the search to keep $name") { list.adapter!!.itemCount == 1 }
            list.row(0).performClick()
            assertFalse(sheet.isShowing)
        }
        pick(main.binding.inputPanel.swapFrom, "fren", "French")
        pick(main.binding.inputPanel.swapTo, "GERM", "German")
        // A pick is kept under "T_From" and "T_To" and mirrored in AppData's selected languages,
        // by code.
        assertEquals("French", AppUtils.getPreference(context, "T_From"))
        assertEquals("German", AppUtils.getPreference(context, "T_To"))
        assertEquals("fr", AppData.selectedFrom.code)
        assertEquals("de", AppData.selectedTo.code)
        assertEquals("French", main.binding.inputPanel.swapFrom.text.toString())
        assertEquals("German", main.binding.inputPanel.swapTo.text.toString())

        // swap: languages, saved choice and the translation on screen change sides
        main.type("bonjour monde")
        main.translate("hallo welt")
        // Swap exchanges the languages, their saved preferences, and the input text with the
        // result text.
        main.binding.inputPanel.swap.performClick()
        assertEquals("de", AppData.selectedFrom.code)
        assertEquals("German", AppUtils.getPreference(context, "T_From"))
        assertEquals("French", AppUtils.getPreference(context, "T_To"))
        assertEquals("German", main.binding.inputPanel.swapFrom.text.toString())
        assertEquals("hallo welt", main.binding.inputLayout.inputEditText.text.toString())
        assertEquals("bonjour monde", main.binding.main.resultTv.text.toString())

        // a new screen starts with the saved pair
        val again = open()
        assertEquals("German", again.binding.inputPanel.swapFrom.text.toString())
        assertEquals("French", again.binding.inputPanel.swapTo.text.toString())
    }

    @Test
    fun clearEmptiesTheInputAndDropsTheTranslation() {
        val main = open()
        main.type("good night")
        main.translate("bueno noche")
        main.binding.inputLayout.clearButton.performClick()
        assertEquals("", main.binding.inputLayout.inputEditText.text.toString())
        assertNull(main.currentTranslation)
        assertEquals(View.GONE, main.binding.inputLayout.resultView.visibility)
        assertEquals(View.GONE, main.binding.inputLayout.clearButton.visibility)
        assertEquals(View.VISIBLE, main.binding.content.pasteButton.visibility)
    }

    /**
     * Builds the app's Room database under its own name and puts it in DataBase.instance before
     * the screen opens, so the screen reads these rows. Main-thread queries are allowed so the
     * inserts run here synchronously. Each entry has id 0 so that Room assigns the id, and
     * translates "word$i" from English into "palabra$i" in Spanish.
     */
    private fun saveHistory(count: Int) {
        DataBase.instance = Room.databaseBuilder(context, DataBase::class.java, "Language_Translator")
            .allowMainThreadQueries().fallbackToDestructiveMigration().build()
        for (i in 1..count) {
            DataBase.instance.translationDao().insert(
                TranslationEntry(0, "word$i", "en", "English", "flag_en", "palabra$i", "es", "Spanish", "flag_es", false, false)
            )
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun recentHistoryShowsTheLastTenAndARowOpensItsTranslation() {
        saveHistory(12)
        // an unpaid user: the native ad and the banner share the phone's screen with the list
        startBilling()
        val main = open()
        waitFor("the recent list and the ads") {
            // Twelve entries are saved but ten show: the recent list is capped at ten.
            main.historyRows() == 10 && main.binding.main.root.visibility == View.VISIBLE && main.binding.content.nativeAdContainer.visibility == View.VISIBLE
        }
        // Two seconds let the native ad's place holder give way to the ad, so the layout checked
        // below is the final one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals(View.VISIBLE, main.binding.content.historyTitle.visibility)
        val list = main.binding.content.historyList
        // each row can be brought onto the screen whole
        for (position in 0 until 10) {
            // Each row is scrolled to and asked onto the screen. The check passes only if the
            // row's full height is visible, not clipped by the ads.
            list.scrollToPosition(position)
            idle()
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: fail("row $position is not laid out") as View
            row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
            idle()
            val shown = Rect()
            assertTrue("row $position is on screen", row.height > 0 && row.getGlobalVisibleRect(shown) && shown.height() == row.height)
        }
        // Position 9 holds word3: with 12 entries and 10 shown newest first, position 0 is word12
        // and the tenth row is word3.
        val row = list.findViewHolderForAdapterPosition(9)!!.itemView
        assertEquals("word3", row.findViewById<android.widget.TextView>(R.id.input_text).text.toString())

        row.performClick()
        // The tap starts TranslationScreen, with the entry as the serializable extra "object".
        val opened = shadowOf(context).nextStartedActivity
        assertEquals("com.garmedor.translator.activity.TranslationScreen", opened.component!!.className)
        val entry = opened.getSerializableExtra("object") as TranslationEntry
        assertEquals("word3" to "palabra3", entry.inputText to entry.outputText)

        // with the history setting off the list stays hidden
        AppUtils.savePreference(context, "string", "S_T_H", "off")
        val hidden = open()
        waitFor("the recent list") { hidden.historyRows() == 10 }
        assertEquals(View.GONE, hidden.binding.content.historyList.visibility)
        assertEquals(View.GONE, hidden.binding.content.historyTitle.visibility)
    }
}
