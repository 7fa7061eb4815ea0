/*
 * Covers the main screen's input helpers and result actions. Speech recognition fills the input
 * and triggers a translation, text-to-speech reads both sides and can auto-speak, and the
 * clipboard is pasted on window focus. Favouriting goes through the history, and copy, share and
 * full screen come from the overflow menu, including FullScreenActivity itself. Translations go to
 * the server TranslateServer starts before each test. Helpers type and translate, pick a popup
 * item by title, and read the clipboard and the latest TextToSpeech shadow.
 */
package com.garmedor.translator.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import app.adapter.HistoryAdapter
import app.util.AppUtils
import com.daaz.studio.all.language.translator.R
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
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import servers.TranslateServer
import java.time.Duration
import java.util.Locale

/** The main screen's input helpers (voice, listen, paste) and result actions (favourite, copy, share, full screen). */
@RunWith(RobolectricTestRunner::class)
class MainInputAndResultTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The application's clipboard, the one the screen reads and writes.
     */
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Before
    fun startServer() {
        System.setProperty("translate.base.url", TranslateServer.start())
    }

    @After
    fun reset() {
        resetAppState()
    }

    /**
     * Returns the controller rather than the activity, so a test can still change window focus
     * after setup.
     */
    private fun controller(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun open(): MainActivity = controller().get()

    private fun MainActivity.translate(text: String, expected: String) {
        binding.inputLayout.inputEditText.setText(text)
        binding.content.translateButton.performClick()
        waitFor("the answer") { binding.inputLayout.progressBar.visibility == View.GONE }
        assertEquals(expected, binding.main.resultTv.text.toString())
    }

    private fun MainActivity.menu(title: String) {
        binding.toolbarLayout.moreButton.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The item is found by its visible title; first throws if no item has that title.
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == title }
        // Calls the menu's listener directly with the item, as a tap in the popup would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
    }

    private fun clip(text: String) = clipboard.setPrimaryClip(ClipData.newPlainText("test", text))

    private fun clipText(): String = clipboard.primaryClip!!.getItemAt(0).text.toString()

    /**
     * The shadow of the newest TextToSpeech instance, which records what was spoken and in which
     * language.
     */
    private fun lastTts(): ShadowTextToSpeech = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance())

    /**
     * The resource id the drawable was created from, which tells the two favourite icons apart.
     */
    private fun ImageView.icon(): Int = shadowOf(drawable).createdFromResId

    @Test
    fun spokenTextFillsTheInputAndIsTranslated() {
        val main = open()
        main.binding.inputLayout.voiceButton.performClick()
        // The voice button starts the recognizer for a result, asking in the source language's
        // code.
        val asked = shadowOf(main).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        assertEquals("en", asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))

        // the recognizer answers with its matches, best first
        val answer = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("hello world", "yellow world"))
        // Delivers the answer to that same request; the first match becomes the input and is
        // translated.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, answer)
        assertEquals("hello world", main.binding.inputLayout.inputEditText.text.toString())
        waitFor("the answer") { main.binding.main.resultTv.text.toString() == "hola mundo" }

        // a device without a speech recognizer
        shadowOf(context).checkActivities(true)
        main.binding.inputLayout.voiceButton.performClick()
        assertEquals("This device does not support Voice Recognition.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun inputAndTranslationAreSpokenInTheirLanguages() {
        // English and Spanish are made available, so both sides of the default pair can be spoken.
        ShadowTextToSpeech.addLanguageAvailability(Locale("en"))
        ShadowTextToSpeech.addLanguageAvailability(Locale("es"))
        val main = open()
        // Robolectric does not call the init listener itself, so it is fired here with SUCCESS.
        lastTts().onInitListener.onInit(TextToSpeech.SUCCESS) // the engine is ready
        val speakInput = main.findViewById<View>(R.id.speakInput)

        speakInput.performClick()
        // With the input empty, the text "Input and Translate" is what gets spoken.
        assertEquals("Input and Translate", lastTts().lastSpokenText)

        main.translate("good night", "bueno noche")
        speakInput.performClick()
        assertEquals("good night", lastTts().lastSpokenText)
        assertEquals(Locale("en"), lastTts().currentLanguage)
        main.findViewById<View>(R.id.speakOutput).performClick()
        assertEquals("bueno noche", lastTts().lastSpokenText)
        assertEquals(Locale("es"), lastTts().currentLanguage)

        // the end of the speech is told
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Complete", ShadowToast.getTextOfLatestToast())

        // auto-speak: the result is spoken half a second after it shows
        AppUtils.savePreference(context, "string", "A_S_T", "on")
        lastTts().clearLastSpokenText()
        main.translate("hello world", "hola mundo")
        // Nothing is spoken right after the answer; auto-speak waits 500 ms on the main looper.
        assertEquals(null, lastTts().lastSpokenText)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("hola mundo", lastTts().lastSpokenText)
    }

    @Test
    fun aLanguageWithoutAVoiceIsNotSpoken() {
        val main = open()
        main.binding.inputLayout.inputEditText.setText("hello")
        main.findViewById<View>(R.id.speakInput).performClick()
        // No language availability was added, so English reports no voice and nothing is spoken.
        assertEquals("Language Not Supported", ShadowToast.getTextOfLatestToast())
        assertEquals(null, lastTts().lastSpokenText)
    }

    @Test
    fun theClipboardIsPastedIntoTheInput() {
        clip("")
        // Window focus makes the screen look at the clipboard, and an empty clip keeps the paste
        // button hidden.
        val screen = controller().windowFocusChanged(true)
        val main = screen.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, main.binding.content.pasteButton.visibility)

        clip("good night")
        // Losing focus and regaining it makes the screen check the clipboard again.
        screen.windowFocusChanged(false).windowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, main.binding.content.pasteButton.visibility)
        main.binding.content.pasteButton.performClick()
        assertEquals("good night", main.binding.inputLayout.inputEditText.text.toString())
        // Paste fills the input without translating it, and leaves the clipboard as it was.
        assertEquals("", main.binding.main.resultTv.text.toString())
        assertEquals("good night", clipText())
    }

    @Test
    fun withClipServiceOnTheClipboardIsPastedWhenTheScreenShows() {
        // With "clipService" on, the clip is pasted as soon as focus arrives, with no button
        // press.
        AppUtils.savePreference(context, "string", "clipService", "on")
        clip("hello world")
        val main = controller().windowFocusChanged(true).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("hello world", main.binding.inputLayout.inputEditText.text.toString())
        // the clipboard is emptied so the same text is not pasted again, and the paste button hides
        assertEquals("", clipText())
        assertEquals(View.GONE, main.binding.content.pasteButton.visibility)
    }

    @Test
    fun theTranslationIsFavouritedAndUnfavourited() {
        val main = open()
        val button = main.binding.content.favouriteButton
        main.translate("hello world", "hola mundo")
        val history = main.binding.content.historyList
        // Favouriting works on a saved entry, so the test first waits for the history row.
        waitFor("the history row") { (history.adapter as HistoryAdapter?)?.itemCount == 1 }

        button.performClick()
        // the row (Room's LiveData) and the handler's toast arrive on their own, in either order
        waitFor("the favourite") {
            (history.adapter as HistoryAdapter).historyList[0].isFavourite && ShadowToast.getTextOfLatestToast() == "Add Favourite"
        }
        assertEquals("Add Favourite", ShadowToast.getTextOfLatestToast())
        // The icon switches to the filled drawable, and currentTranslation is marked as well.
        assertEquals(R.drawable.ic_favourite_fill, button.icon())
        assertTrue(main.currentTranslation!!.isFavourite)

        button.performClick()
        waitFor("the unfavourite") {
            !(history.adapter as HistoryAdapter).historyList[0].isFavourite && ShadowToast.getTextOfLatestToast() == "Remove Favourite"
        }
        assertEquals("Remove Favourite", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.ic_favourite_un_fill, button.icon())
    }

    @Test
    fun theResultIsCopiedSharedAndShownFullScreen() {
        val main = open()
        main.translate("hello world", "hola mundo")

        main.menu("Copy")
        assertEquals("hola mundo", clipText())

        main.menu("Share")
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the result followed by the app's invitation line.
        assertEquals("hola mundo Check out the App at: https://translator.example/app", shared.getStringExtra(Intent.EXTRA_TEXT))

        main.menu("Full Screen")
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(FullScreenActivity::class.java.name, opened.component!!.className)
        assertEquals("hola mundo", opened.getStringExtra("text"))

        // The full screen is built from the recorded intent, which carries the result under
        // "text".
        val full = Robolectric.buildActivity(FullScreenActivity::class.java, opened).setup().get()
        assertEquals("hola mundo", full.binding.label.text.toString())
        clip("something else")
        // Copy replaces whatever the clipboard held.
        full.binding.copy.performClick()
        assertEquals("hola mundo", clipText())

        // share is off until its delay has passed
        full.binding.share.performClick()
        val fullChooser = shadowOf(full).nextStartedActivity
        assertEquals("hola mundo", fullChooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // Sharing disables the button, and two seconds of main-looper time enable it again.
        assertFalse(full.binding.share.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertTrue(full.binding.share.isEnabled)

        full.binding.back.performClick()
        assertTrue(full.isFinishing)
        // A second instance is built to test close, because back has already finished the first.
        val again = Robolectric.buildActivity(FullScreenActivity::class.java, opened).setup().get()
        again.binding.close.performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun withoutATranslationTheResultActionsAskForText() {
        val main = open()
        // Each of the four actions runs with no translation on screen, and the toast is reset
        // first so each check sees that action's own toast.
        for (action in listOf({ main.menu("Copy") }, { main.menu("Share") }, { main.menu("Full Screen") },
                { main.binding.content.favouriteButton.performClick() })) {
            ShadowToast.reset()
            action()
            assertEquals("Add Text First", ShadowToast.getTextOfLatestToast())
        }
        // None of the four actions started an activity.
        assertEquals(null, shadowOf(context).nextStartedActivity)
    }
}
