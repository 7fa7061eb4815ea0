/*
 * Tests the conversation screen and the saved-conversations screen under Robolectric, each opened
 * by tapping an entry on the main screen. fromMain keeps the controller it built in opened, so a
 * test can later drive that screen through pause, stop and destroy. Speech input is simulated by
 * answering the recognizer intent the screen starts; spoken output is read from the last
 * TextToSpeech shadow; translations come from the local server set in startServer. Rows and saved
 * conversations are written through the DAOs of a database that database() builds on first use.
 * reset clears app state and the static selection-count field after each test.
 */
package com.garmedor.translator.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.config.AppData
import app.dialog.LoadingDialog
import app.lang.model.ConversationEntry
import app.lang.model.ConversationHistoryTable
import app.util.AppUtils
import com.daaz.studio.all.language.translator.R
import com.garmedor.translator.database.DataBase
import com.garmedor.translator.models.ConversationHistoryMainModel
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import servers.TranslateServer
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.Locale

/** Conversation and the saved conversations, opened from the main screen. */
@RunWith(RobolectricTestRunner::class)
class ConversationTest {
    /**
     * One application object backs preferences, the started-activity queue and the database.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Every test starts with translation pointed at the local server; one test later repoints
        // it at a closed port.
        System.setProperty("translate.base.url", TranslateServer.start())
    }

    @After
    fun reset() {
        resetAppState()
        // AppData.onConversationSelectionCount is static and outlives the screen that set it, so
        // it is cleared to keep it from reaching the next test.
        AppData.onConversationSelectionCount = null
    }

    private fun database(): DataBase {
        // Built only when no instance is set, so the database a test seeds is the one the screens
        // read; main-thread queries let the test's DAO calls run directly.
        if (DataBase.instance == null) {
            DataBase.instance = Room.databaseBuilder(context, DataBase::class.java, "Language_Translator")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build()
        }
        return DataBase.instance
    }

    /** Taps one of the main screen's entries and opens the screen it starts. */
    private fun <T : Activity> fromMain(entry: Int, type: Class<T>): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(entry).performClick()
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Stores the controller before returning the activity, so a test can still end the
        // screen's lifecycle.
        return Robolectric.buildActivity(type, intent).setup().also { opened = it }.get()
    }

    /** The screen fromMain opened last. */
    private var opened: ActivityController<*>? = null

    /** Lays a list out so that its rows exist, as the screen would on a device. */
    private fun RecyclerView.row(position: Int): View {
        // Exact 1000 x 3000 measurement and layout make the list bind enough rows; a position that
        // is not laid out has no view holder, and the !! then fails the test.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 3000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Zero while the list has no adapter yet.
     */
    private fun RecyclerView.rows(): Int = adapter?.itemCount ?: 0

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * The TextToSpeech instance created last anywhere in the app, which may be the engine a new
     * list adapter made.
     */
    private fun lastTts(): ShadowTextToSpeech = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance())

    private fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /** Presses a button of the latest dialog; the dialog answers through the main looper. */
    private fun answer(button: Int) {
        // The dialog's handlers run through the main looper, so idle() follows the click.
        latestDialog().getButton(button).performClick()
        idle()
    }

    /** The speaker taps a microphone; the recognizer hears said in that side's language. */
    private fun Conversation.speak(mic: Int, language: String, said: String) {
        // The mic click starts the recognizer for a result. The test checks the language the
        // screen asked for and replies with said as the only result.
        findViewById<View>(mic).performClick()
        val asked = shadowOf(this).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        assertEquals(language, asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        val answer = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(said))
        shadowOf(this).receiveResult(asked.intent, Activity.RESULT_OK, answer)
    }

    private fun saveRows(vararg rows: ConversationEntry) = rows.forEach { database().conversationDao().insert(it) }

    /**
     * A saved conversation is one named row holding its entries as Gson JSON of
     * ConversationHistoryMainModel, the form the history screen reads back.
     */
    private fun saveConversation(name: String, vararg rows: ConversationEntry) = database().conversationHistoryDao()
        .insert(ConversationHistoryTable(name, Gson().toJson(ConversationHistoryMainModel(arrayListOf(*rows)))))

    @Test
    fun twoSpeakersChooseTheirLanguagesTalkAndHearEachTranslationOnTheirSide() {
        // TextToSpeech shadows reject languages not marked available, so French and German are
        // added before anything is spoken.
        ShadowTextToSpeech.addLanguageAvailability(Locale("fr"))
        ShadowTextToSpeech.addLanguageAvailability(Locale("de"))
        AppUtils.savePreference(context, "string", "A_S_C", "on")
        val conversation = fromMain(R.id.openConversation, Conversation::class.java)
        val content = conversation.binding.languageSheet
        assertEquals("English", content.fromLanguage.text.toString())
        assertEquals("Spanish", content.toLanguage.text.toString())

        // each side's tab opens its languages in the sheet; the search keeps one, a tap picks it
        fun pick(tab: View, search: String, name: String) {
            tab.performClick()
            content.search.setQuery(search, false)
            // Waits until the search has filtered the list down to the one language.
            waitFor("the search to keep $name") { content.list.rows() == 1 }
            content.list.row(0).performClick()
        }
        pick(content.fromLanguage, "fren", "French")
        pick(content.toLanguage, "GERM", "German")
        assertEquals("French", AppUtils.getPreference(context, "C_From"))
        assertEquals("German", AppUtils.getPreference(context, "C_To"))
        assertEquals("fr" to "de", conversation.fromLanguage!!.code to conversation.toLanguage!!.code)
        assertEquals("French", content.fromLanguage.text.toString())
        assertEquals("German", content.toLanguage.text.toString())
        // both picks are recorded as recent languages
        assertEquals(listOf("German", "French"), database().recentLanguageDao().getAll().map { it.name })

        // A speaks French: the line and its German translation show on the left, and are spoken
        val chat = conversation.binding.chat.list
        conversation.speak(R.id.micFrom, "fr", "bonjour monde")
        waitFor("A's row") { chat.rows() == 1 }
        val first = chat.row(0)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.left).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.right).visibility)
        assertEquals("bonjour monde" to "hallo welt", first.text(R.id.L_input) to first.text(R.id.L_output))
        // Half a second of main-looper time lets the posted speech run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("hallo welt", lastTts().lastSpokenText)
        assertEquals(Locale("de"), lastTts().currentLanguage)
        // The first engine is kept so the test can later prove it was shut down when the adapter
        // was replaced.
        val firstEngine = conversation.adapter!!.tts

        // B answers in German, on the right, translated into French
        conversation.speak(R.id.micTo, "de", "gut morgen")
        waitFor("B's row") { chat.rows() == 2 }
        val second = chat.row(1)
        assertEquals(View.GONE, second.findViewById<View>(R.id.left).visibility)
        assertEquals("gut morgen" to "bon matin", second.text(R.id.R_input) to second.text(R.id.R_output))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("bon matin", lastTts().lastSpokenText)
        // the list's rows share one speech engine; the list it replaced has shut its own down
        assertTrue(Shadow.extract<ShadowTextToSpeech>(firstEngine).isShutdown)
        val engine = conversation.adapter!!.tts
        // A further view holder reuses the adapter's one engine rather than making another.
        conversation.adapter!!.onCreateViewHolder(chat, 0)
        assertSame(engine, conversation.adapter!!.tts)

        // a row's speak button speaks its translation again
        chat.row(0).findViewById<View>(R.id.L_speak).performClick()
        assertEquals("hallo welt", lastTts().lastSpokenText)
        assertEquals(Locale("de"), lastTts().currentLanguage)

        // a translate server that can't be reached: the app's message, and no row
        val closedPort = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        System.setProperty("translate.base.url", "http://127.0.0.1:$closedPort")
        conversation.speak(R.id.micFrom, "fr", "bonjour")
        waitFor("the failure toast") { ShadowToast.getTextOfLatestToast() == "Connect to internet and try again" }
        // The failed line is not stored: the table still holds only the two earlier rows.
        database().query("SELECT COUNT(*) FROM EConversation", null).use { it.moveToFirst(); assertEquals(2, it.getInt(0)) }
        idle()
        assertEquals(2, chat.rows())

        // leaving the screen shuts the engine down
        opened!!.pause().stop().destroy()
        assertTrue(Shadow.extract<ShadowTextToSpeech>(engine).isShutdown)
    }

    @Test
    fun clearingTheConversationAsksFirstAndAnEmptyOneOnlyToasts() {
        val conversation = fromMain(R.id.openConversation, Conversation::class.java)
        val sheet = conversation.binding.chat
        waitFor("the empty state") { sheet.emptyState.visibility == View.VISIBLE && sheet.deleteAllButton.visibility == View.GONE }
        // with no rows, delete-all (hidden, pressed anyway) only says so
        sheet.deleteAllButton.callOnClick()
        // The toast text is matched exactly, trailing space included.
        assertEquals("No conversation items ", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())

        // The last argument picks the side: true rows show in the left (L_) views and false rows
        // in the right (R_) views, as the reopen test shows.
        saveRows(ConversationEntry(0, "hello", "en", "hola", "es", true), ConversationEntry(0, "gracias", "es", "thank", "en", false))
        waitFor("the rows") { sheet.list.rows() == 2 }
        // Laying out the list binds its rows before the header's state is checked.
        sheet.list.row(1)
        assertEquals(View.VISIBLE, sheet.deleteAllButton.visibility)
        assertEquals(View.GONE, sheet.emptyState.visibility)

        // "no" keeps the rows
        sheet.deleteAllButton.performClick()
        // Pressing no closes the dialog without touching the rows.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(latestDialog().isShowing)
        assertEquals(2, sheet.list.rows())

        sheet.deleteAllButton.performClick()
        val dialog = latestDialog()
        assertEquals("Delete all?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Successfully Delete All", ShadowToast.getTextOfLatestToast())
        waitFor("the empty state") { sheet.emptyState.visibility == View.VISIBLE }
        assertEquals(View.GONE, sheet.list.visibility)
        assertEquals(View.GONE, sheet.deleteAllButton.visibility)
        // Confirming empties the EConversation table as well as the list.
        database().query("SELECT COUNT(*) FROM EConversation", null).use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
    }

    @Test
    fun theConversationIsSavedUnderANewNameAndAnUnpaidUsersSavesAreCountedTowardsSubscription() {
        startBilling()
        saveRows(ConversationEntry(0, "hello", "en", "hola", "es", true))
        val conversation = fromMain(R.id.openConversation, Conversation::class.java)
        waitFor("the row") { conversation.conversationList.size == 1 }
        // A counter of 2: presses of save that open the name dialog raise con_sub_count, and the
        // press after it reaches 2 opens Subscription and resets it to 0.
        assertEquals(2, conversation.remoteConfig!!.counter)
        val save = conversation.findViewById<View>(R.id.save)

        // the first save: a blank name is refused, then the conversation is saved
        save.performClick()
        var dialog = ShadowDialog.getLatestDialog()
        // The name is trimmed before the check, so "  " counts as blank and " Trip " is saved as
        // "Trip".
        dialog.findViewById<TextView>(R.id.conversationName).text = "  "
        dialog.findViewById<View>(R.id.saveConversation).performClick()
        assertEquals("Enter name to continue", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.conversationName).text = " Trip "
        dialog.findViewById<View>(R.id.saveConversation).performClick()
        assertEquals("Successfully saved conversation", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        waitFor("the saved conversation") { database().conversationHistoryDao().exists("Trip") }

        // the second: the name is taken; cancel closes the dialog
        save.performClick()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.conversationName).text = "Trip"
        dialog.findViewById<View>(R.id.saveConversation).performClick()
        // A name already saved is refused with a toast, and the dialog stays open.
        assertEquals("Name already exists", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<View>(R.id.cancelSave).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("2", AppUtils.getPreference(context, "con_sub_count"))

        // the third reaches the counter: Subscription opens instead, and the count starts again
        save.performClick()
        // The same dialog is still the latest, showing that this press opened no new one.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertEquals(Subscription::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
        assertTrue(conversation.openedSubscription)
        assertEquals("0", AppUtils.getPreference(context, "con_sub_count"))
        // With the count back at 0, the next press opens the name dialog again.
        save.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun savedConversationsReopenAndAreDeletedBySelectionSelectAllOrAll() {
        // The entry ids are 1 and 2 within each conversation; only the side flag decides where a
        // row shows when reopened.
        saveConversation("Trip", ConversationEntry(1, "hello", "en", "hola", "es", true), ConversationEntry(2, "gracias", "es", "thank", "en", false))
        saveConversation("Market", ConversationEntry(1, "water", "en", "agua", "es", true))
        saveConversation("Hotel", ConversationEntry(1, "house", "en", "casa", "es", true))
        val history = fromMain(R.id.openConversationHistory, ConversationHistory::class.java)
        val list = history.binding.list
        val header = history.binding.header
        waitFor("the saved conversations") { list.rows() == 3 }
        // Saved conversations are listed in the order they were saved.
        assertEquals(listOf("Trip", "Market", "Hotel"), (0..2).map { list.row(it).text(R.id.input_text) })
        assertEquals(View.GONE, history.binding.title.visibility)
        assertEquals(View.VISIBLE, header.selection.visibility)

        // a row reopens its conversation, with its rows on their sides
        list.row(0).performClick()
        val opened = shadowOf(context).nextStartedActivity
        val reopened = Robolectric.buildActivity(Conversation::class.java, opened).setup().get()
        val chat = reopened.binding.chat.list
        assertEquals(2, chat.rows())
        assertEquals("hello" to "hola", chat.row(0).text(R.id.L_input) to chat.row(0).text(R.id.L_output))
        assertEquals("gracias" to "thank", chat.row(1).text(R.id.R_input) to chat.row(1).text(R.id.R_output))

        // selection mode, select all and none, then two rows by their check and by a tap
        header.selection.performClick()
        // Selection mode starts with nothing selected and swaps the header's icons to select-all
        // and clear.
        assertEquals("0 Selected", header.title.text.toString())
        assertEquals(R.drawable.ic_selection_all, shadowOf(header.selection.drawable).createdFromResId)
        assertEquals(R.drawable.ic_clear, shadowOf(header.cross.drawable).createdFromResId)
        header.cross.performClick()
        // Delete with no selection is refused with a toast.
        assertEquals("select at least 1", ShadowToast.getTextOfLatestToast())
        header.selection.performClick()
        // The selection button toggles all three rows on, and a second press clears them.
        assertEquals("3 Selected", header.title.text.toString())
        header.selection.performClick()
        assertEquals("0 Selected", header.title.text.toString())
        list.row(0).findViewById<ImageView>(R.id.check).performClick()
        // Both the row's check and a tap on the row toggle its selection.
        list.row(2).performClick()
        assertEquals("2 Selected", header.title.text.toString())
        assertEquals(R.drawable.ic_check, shadowOf(list.row(2).findViewById<ImageView>(R.id.check).drawable).createdFromResId)

        // Confirming deletes Trip and Hotel, the two selected rows, and leaves Market.
        header.cross.performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        waitFor("the one left and the toast") { list.rows() == 1 && ShadowToast.getTextOfLatestToast() == "Successfully Delete" }
        assertEquals("Market", list.row(0).text(R.id.input_text))
        // the header is out of selection mode with the list
        assertEquals("Saved conversations", header.title.text.toString())
        assertEquals(R.drawable.ic_uncheck, shadowOf(header.selection.drawable).createdFromResId)
        assertEquals(R.drawable.ic_conversation_delete, shadowOf(header.cross.drawable).createdFromResId)

        // out of selection mode, delete asks to clear everything
        header.cross.performClick()
        val dialog = latestDialog()
        // Outside selection mode the delete button asks to clear all history; the message, line
        // break included, is matched exactly.
        assertEquals("Are you sure you want to Clear all \nhistory?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        answer(DialogInterface.BUTTON_POSITIVE)
        waitFor("the empty list") { history.binding.title.visibility == View.VISIBLE }
        assertEquals("Successfully Delete", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.GONE, header.selection.visibility)
        assertEquals(View.GONE, header.cross.visibility)
        assertEquals("Saved conversations", header.title.text.toString())
        // Clearing everything drops the adapter as well as hiding the list and the header buttons.
        assertNull(history.adapter)
    }

    @Test
    fun anUnpaidUserSeesTheBannerAndLeavesThroughTheInterstitial() {
        // before billing is known there are no ads, and back leaves at once
        val plain = fromMain(R.id.openConversation, Conversation::class.java)
        idle()
        assertEquals(View.GONE, plain.binding.container.visibility)
        plain.findViewById<View>(R.id.back).performClick()
        assertTrue(plain.isFinishing)

        startBilling()
        val conversation = fromMain(R.id.openConversation, Conversation::class.java)
        waitFor("the banner") { conversation.binding.container.visibility == View.VISIBLE }
        assertTrue(conversation.binding.container.getChildAt(0) is AdView)
        val loader = conversation.interstitialAdLoader!!
        // Back only goes through the ad after the interstitial has loaded, so the test waits for
        // it.
        waitFor("the interstitial") { loader.interstitialAd != null }

        // back: the loading dialog, then the ad; its dismissal leaves the screen
        conversation.findViewById<View>(R.id.back).performClick()
        val loading = ShadowDialog.getLatestDialog() as LoadingDialog
        assertTrue(loading.isShowing)
        assertFalse(conversation.isFinishing)
        // A second of main-looper time covers the loading dialog and the ad; its dismissal
        // finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        idle()
        assertFalse(loading.isShowing)
        assertTrue(conversation.isFinishing)
    }
}
