/*
 * Tests the Setting screen under Robolectric, reached through the main screen's drawer with the
 * drawer animation stepped frame by frame. The four switches are stored as "on" or "off"
 * preferences under A_S_T, A_S_C, clipService and S_T_H, and the first test checks that the main
 * screen honours them after a pause and resume. saveHistory replaces DataBase.instance with a
 * database that allows main-thread queries and seeds history rows, and table reads the raw
 * ETranslation rows, which the delete-all test compares before and after. The translation server's
 * URL is set before each test, and app state is reset after.
 */
package com.garmedor.translator.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.room.Room
import app.lang.model.TranslationEntry
import app.util.AppUtils
import com.daaz.studio.all.language.translator.R
import com.garmedor.translator.database.DataBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import servers.TranslateServer
import java.time.Duration
import java.util.Locale

/** The settings screen, opened from the main screen's drawer. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        System.setProperty("translate.base.url", TranslateServer.start())
    }

    @After
    fun reset() {
        resetAppState()
    }

    private fun main(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Drawer → Settings, with the drawer sliding as a device's frames would (Robolectric draws none). */
    private fun MainActivity.openSettings(): Setting {
        // computeScroll advances the drawer's slide; 50 frames of 16 ms give about 800 ms of
        // animation.
        fun frames() = repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            binding.rootView.computeScroll()
        }
        findViewById<View>(R.id.menuButton).performClick()
        frames()
        findViewById<View>(R.id.drawerSettings).performClick()
        frames()
        // Tapping Settings closes the drawer as well as starting the screen.
        assertFalse(binding.rootView.isDrawerOpen(GravityCompat.START))
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(Setting::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(Setting::class.java, intent).setup().get()
    }

    private fun saveHistory(vararg favourites: Boolean) {
        // Must run before the main screen is built so that the screen reads this instance;
        // main-thread queries let the inserts below run synchronously.
        DataBase.instance = Room.databaseBuilder(context, DataBase::class.java, "Language_Translator")
            .allowMainThreadQueries().fallbackToDestructiveMigration().build()
        // Entry i maps "word i" to "palabra i" from English to Spanish, with its favourite flag
        // taken from the argument.
        favourites.forEachIndexed { i, favourite ->
            DataBase.instance.translationDao().insert(
                TranslationEntry(0, "word$i", "en", "English", "flag_en", "palabra$i", "es", "Spanish", "flag_es", favourite, false))
        }
    }

    private fun MainActivity.historyRows(): Int = binding.content.historyList.adapter?.itemCount ?: 0

    /**
     * Same order as the preference keys checked below.
     */
    private fun Setting.switches() = listOf(binding.autoSpeakSwitch, binding.autoSpeakConversationSwitch, binding.clipSwitch, binding.historySwitch).map { it.isChecked }

    @Test
    fun theFourSwitchesShowTheSavedSettingsAndEachChangesWhatItsConsumerDoes() {
        saveHistory(false)
        ShadowTextToSpeech.addLanguageAvailability(Locale("es"))
        val screen = main()
        val main = screen.get()
        waitFor("the recent list") { main.historyRows() == 1 }
        assertEquals(View.VISIBLE, main.binding.content.historyList.visibility)

        val setting = main.openSettings()
        // Defaults: both auto-speaks and auto-paste off, saved history on.
        assertEquals(listOf(false, false, false, true), setting.switches())
        for (switch in listOf(setting.binding.autoSpeakSwitch, setting.binding.autoSpeakConversationSwitch, setting.binding.clipSwitch, setting.binding.historySwitch)) {
            switch.performClick()
        }
        assertEquals(listOf(true, true, true, false), setting.switches())
        assertEquals(listOf("on", "on", "on", "off"), listOf("A_S_T", "A_S_C", "clipService", "S_T_H").map { AppUtils.getPreference(context, it) })
        // A second Setting screen shows the saved state rather than the defaults.
        assertEquals(listOf(true, true, true, false), main.openSettings().switches())

        // back on the main screen: the history is hidden, the clipboard is pasted, a result is spoken
        screen.pause().resume()
        assertEquals(View.GONE, main.binding.content.historyList.visibility)
        assertEquals(View.GONE, main.binding.content.historyTitle.visibility)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("test", "hello world"))
        // Gaining focus triggers the clipboard paste now that clipService is on.
        screen.windowFocusChanged(true)
        idle()
        assertEquals("hello world", main.binding.inputLayout.inputEditText.text.toString())
        val tts: ShadowTextToSpeech = Shadow.extract(main.tts)
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        main.binding.content.translateButton.performClick()
        waitFor("the answer") { main.binding.main.resultTv.text.toString() == "hola mundo" }
        // Speaking comes after the answer shows, so the clock is advanced before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("hola mundo", tts.lastSpokenText)
        // (Conversation reads A_S_C, saved above, for its own auto-speak)

        // switched back: the history shows again, and the result is not spoken
        setting.binding.autoSpeakSwitch.performClick()
        setting.binding.historySwitch.performClick()
        assertEquals(listOf(false, true, true, true), setting.switches())
        screen.pause().resume()
        assertEquals(View.VISIBLE, main.binding.content.historyList.visibility)
        tts.clearLastSpokenText()
        main.binding.content.translateButton.performClick()
        // The answer text does not change on a second run, so the end is detected by the progress
        // bar hiding instead.
        waitFor("the answer") { main.binding.inputLayout.progressBar.visibility == View.GONE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Null after clearLastSpokenText means nothing was spoken once A_S_T is off.
        assertEquals(null, tts.lastSpokenText)
    }

    /** The rows of ETranslation: input text → (favourite, deleted from history). */
    private fun table(): Map<String, Pair<Boolean, Boolean>> =
        DataBase.instance.openHelper.readableDatabase.query("SELECT inputText, isFavourite, isDelete FROM ETranslation").use {
            // The sequence ends at the first null, when the cursor runs out; stored 1 means true,
            // and rows are keyed by input text.
            generateSequence { if (it.moveToNext()) it.getString(0) to Pair(it.getInt(1) == 1, it.getInt(2) == 1) else null }.toMap()
        }

    @Test
    fun deleteAllAsksFirstThenDeletesTheHistoryButKeepsTheFavouritesAndSaysSoOnce() {
        saveHistory(false, true, false)
        val main = main().get()
        waitFor("the recent list") { main.historyRows() == 3 }
        val setting = main.openSettings()

        // "no" only closes the dialog
        setting.binding.deleteHistoryRow.performClick()
        val no = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure you want to delete all history?", no.findViewById<TextView>(android.R.id.message)!!.text.toString())
        no.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(no.isShowing)
        // The negative button changed no row.
        assertEquals(3, table().size)

        setting.binding.deleteHistoryRow.performClick()
        val yes = ShadowDialog.getLatestDialog() as AlertDialog
        yes.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the message") { ShadowToast.getTextOfLatestToast() == "Successfully Delete" }
        assertFalse(yes.isShowing)
        // Only the favourite word1 remains, kept as a favourite and flagged deleted from history.
        assertEquals(mapOf("word1" to (true to true)), table())
        waitFor("the main screen's list to empty") { main.historyRows() == 0 }
        // the emptied history does not start a second delete
        repeat(30) {
            idle()
            Thread.sleep(10)
        }
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun manageSubscriptionOpensTheStoresSubscriptionsPageAndBackReturns() {
        val setting = main().get().openSettings()
        setting.binding.subscriptionRow.performClick()
        val store = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/account/subscriptions", store.data.toString())
        // Opening the store page does not finish the settings screen.
        assertFalse(setting.isFinishing)

        // The header's side-menu button finishes the screen, acting as back.
        setting.binding.header.sideMenu.performClick()
        assertTrue(setting.isFinishing)
    }
}
