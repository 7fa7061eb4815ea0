/*
 * Drives MultiLanguageScreen under Robolectric against a local translation server whose base URL
 * is placed in a system property before each test. Every test reaches the screen as a user would,
 * from the main screen's button, and then works it through small helpers: controller and open
 * build it and wait for its chips, pickIn and pickTargets operate the language bottom sheets,
 * translateAll runs one translation to its end, and results lays out the result list to read its
 * rows. Steps share state through the Room database, preferences, the clipboard and the static
 * AppData lists, so the teardown clears those. A sheet must be open before pickIn is called, and
 * the text-to-speech engine must be told it is initialised before anything is spoken.
 */
package com.garmedor.translator.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.billing.ads.BillingManager
import app.config.AppData
import app.util.AppUtils
import com.daaz.studio.all.language.translator.R
import com.garmedor.translator.database.DataBase
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import servers.TranslateServer
import java.net.InetAddress
import java.net.ServerSocket
import java.util.Locale

/** MultiLanguageScreen, opened from the main screen: one text into several languages at once. */
@RunWith(RobolectricTestRunner::class)
class MultiLanguageScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Before
    fun startServer() {
        // Points translation requests at the local server; the failure test later replaces it with
        // a port that nothing listens on.
        System.setProperty("translate.base.url", TranslateServer.start())
    }

    @After
    fun reset() {
        resetAppState()
        // The AppData lists are static and outlive the activity, so clearing them keeps one test's
        // picks from seeding the next.
        AppData.selectedLanguages.clear()
        AppData.previousSelectedLanguages.clear()
        AppData.multiLanguageResults.clear()
    }

    /** The main screen's entry, as a user taps it; the screen waits until its target languages are loaded. */
    private fun controller(): ActivityController<MultiLanguageScreen> {
        // The click only records the started intent without creating the activity, so the screen
        // is built below from that same intent.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.multiLanguageButton).performClick()
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(MultiLanguageScreen::class.java.name, intent.component!!.className)
        // the screen reads its target languages from the table: the chips show once they are read
        AppData.selectedLanguages.clear()
        val screen = Robolectric.buildActivity(MultiLanguageScreen::class.java, intent).setup()
        // Loading has not finished when setup returns, so this waits until at least one chip is
        // bound.
        waitFor("the target languages") { screen.get().chips().isNotEmpty() }
        return screen
    }

    private fun open(): MultiLanguageScreen = controller().get()

    /** Lays a list out so that its rows exist, as the screen would on a device. */
    private fun RecyclerView.row(position: Int): View {
        // Robolectric lays nothing out by itself; an exact 1000 by 3000 pass binds enough rows,
        // and the !! fails loudly if a position was not bound.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 3000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.texts(id: Int): List<String> =
        (0 until (adapter?.itemCount ?: 0)).map { row(it).findViewById<TextView>(id).text.toString() }

    /** The chips of the target languages, and the table that keeps them. */
    private fun MultiLanguageScreen.chips(): List<String> = binding.languageList.texts(R.id.name)
    /**
     * Returns names in table order, so comparing with chips() shows the order is kept as well as
     * the content.
     */
    private fun stored(): List<String> = DataBase.instance.multiLangDao().getAll().map { it.name }

    /** The result rows: each one's language and text. */
    private fun MultiLanguageScreen.results(): List<Pair<String, String>> =
        binding.resultList.texts(R.id.output_speak).zip(binding.resultList.texts(R.id.resultTv))

    /**
     * Null when no toast has been shown since the last reset.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Picks, in a language sheet just opened, the one language that the search keeps. */
    private fun pickIn(sheet: BottomSheetDialog, search: String): View {
        // Typing filters the list, and the wait needs exactly one row, so each search must match a
        // single language; for example "engl" leaves only English.
        sheet.findViewById<EditText>(R.id.searchEt)!!.setText(search)
        val list = sheet.findViewById<RecyclerView>(R.id.langRv)!!
        waitFor("the search for $search") { list.adapter!!.itemCount == 1 }
        // The clicked row is returned so that callers can check its add or selected icon.
        return list.row(0).also { it.performClick() }
    }

    /** Opens the target languages' sheet, taps the language of each search, and closes the sheet. */
    private fun MultiLanguageScreen.pickTargets(vararg searches: String) {
        findViewById<View>(R.id.addLanguages).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        for (search in searches) pickIn(sheet, search)
        sheet.dismiss()
        // Runs the work posted by the dismissal before the caller reads chips or the table.
        idle()
    }

    /** Presses translate and waits for the run to end. */
    private fun MultiLanguageScreen.translateAll(text: String) {
        binding.input.setText(text)
        // Clears any earlier "Complete" so that it cannot satisfy the wait below.
        ShadowToast.reset()
        binding.translateButton.performClick()
        // While a run is going, the spinner shows and the button text is empty; both are restored
        // when the run ends.
        assertEquals(View.VISIBLE, binding.progress.visibility)
        assertEquals("", binding.translateButton.text.toString())
        waitFor("the run to complete") { toast() == "Complete" }
        assertEquals(View.GONE, binding.progress.visibility)
        assertEquals("Translate", binding.translateButton.text.toString())
    }

    private fun clip(text: String) = clipboard.setPrimaryClip(ClipData.newPlainText("test", text))

    private fun clipText(): String = clipboard.primaryClip!!.getItemAt(0).text.toString()

    /**
     * The newest engine instance is the screen's, and its shadow records the spoken text and
     * language.
     */
    private fun lastTts(): ShadowTextToSpeech = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance())

    /**
     * Gives the drawable resource the icon was created from, so icon states compare as resource
     * ids.
     */
    private fun ImageView.icon(): Int = shadowOf(drawable).createdFromResId

    @Test
    fun aTextIsTranslatedFromTheSourceLanguageIntoEachTargetLanguageInOrder() {
        val screen = open()
        // an empty table starts with Spanish, and keeps it
        assertEquals(listOf("Spanish"), screen.chips())
        // Chips show before the default is written to the table, hence the wait.
        waitFor("the default to be stored") { stored() == listOf("Spanish") }

        screen.binding.translateButton.performClick()
        // With no input text, pressing translate only shows this toast.
        assertEquals("Add Text First", toast())

        // the source language, shared with the main screen
        assertEquals("English", screen.binding.fromLanguage.text.toString())
        screen.binding.fromLanguage.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // Picking the source language closes the sheet and saves it under T_From, which the main
        // screen reads as well.
        pickIn(sheet, "fren")
        assertFalse(sheet.isShowing)
        assertEquals("French", screen.binding.fromLanguage.text.toString())
        assertEquals("French", AppUtils.getPreference(context, "T_From"))

        // Picked targets are appended after Spanish in the order they were tapped.
        screen.pickTargets("engl", "germ")
        assertEquals(listOf("Spanish", "English", "German"), screen.chips())
        assertEquals(listOf("Spanish", "English", "German"), stored())

        screen.translateAll("bonjour monde")
        assertEquals(listOf("Spanish" to "hola mundo", "English" to "hello world", "German" to "hallo welt"), screen.results())
        // currentTranslation holds the last target's result: German, the third of three.
        assertEquals("hallo welt", screen.currentTranslation!!.outputText)
        // each result is saved to history
        val history = DataBase.instance.translationDao()
        // History rows are keyed by input text, source code, output text and target code.
        assertEquals("hello world", history.findByKey("bonjour monde", "fr", "hello world", "en").outputText)

        // the next visit starts with the kept languages
        val again = open()
        assertEquals(listOf("Spanish", "English", "German"), again.chips())
        assertEquals("French", again.binding.fromLanguage.text.toString())

        // without target languages there is nothing to translate into
        repeat(3) { again.binding.languageList.row(0).findViewById<View>(R.id.cross).performClick() }
        assertEquals(emptyList<String>(), again.chips())
        again.binding.input.setText("bonjour")
        again.binding.translateButton.performClick()
        assertEquals("Please select the languages", toast())
        assertEquals(View.GONE, again.binding.progress.visibility)
    }

    @Test
    fun targetLanguagesArePickedAndRemovedAndAnUnpaidUsersFourthOpensSubscription() {
        // Billing is started so that the user counts as unpaid and the banner loads.
        startBilling()
        val screen = open()
        waitFor("the banner") { screen.binding.frameBottom.visibility == View.VISIBLE }
        // The banner is the frame's only child.
        assertEquals(1, screen.binding.frameBottom.childCount)

        screen.pickTargets("fren", "germ")
        assertEquals(listOf("Spanish", "French", "German"), screen.chips())

        // a fourth language: Subscription opens and the language is not added
        screen.findViewById<View>(R.id.addLanguages).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // Three targets are already picked, so for an unpaid user a fourth starts Subscription and
        // the row keeps its add icon.
        val italian = pickIn(sheet, "ital")
        assertEquals(Subscription::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
        assertEquals(R.drawable.ic_multi_add_new, italian.findViewById<ImageView>(R.id.isAddOrSelectedIV).icon())
        // a picked language tapped again is dropped
        val german = pickIn(sheet, "germ")
        assertEquals(R.drawable.ic_multi_add_new, german.findViewById<ImageView>(R.id.isAddOrSelectedIV).icon())
        sheet.dismiss()
        idle()
        assertEquals(listOf("Spanish", "French"), screen.chips())
        assertEquals(listOf("Spanish", "French"), stored())

        // a chip's cross drops its language
        screen.binding.languageList.row(0).findViewById<View>(R.id.cross).performClick()
        assertEquals(listOf("French"), screen.chips())
        assertEquals(listOf("French"), stored())

        // a subscriber may pick more than three
        BillingManager.instance!!.subscribed = true
        screen.pickTargets("germ", "engl", "ital")
        assertEquals(listOf("French", "German", "English", "Italian"), screen.chips())
        // Null shows that Subscription was not started this time.
        assertNull(shadowOf(context).nextStartedActivity)
    }

    @Test
    fun eachResultRowIsFavouritedSpokenCopiedSharedAndShownFullScreen() {
        // The shadow engine reports only registered locales as available, so Spanish is registered
        // before the screen speaks.
        ShadowTextToSpeech.addLanguageAvailability(Locale("es"))
        val screen = open()
        // Tells the screen its engine is ready; without this no speech is recorded.
        lastTts().onInitListener.onInit(TextToSpeech.SUCCESS)
        // The only target is the default Spanish, so row 0 is the Spanish result.
        screen.translateAll("hello world")
        val row = screen.binding.resultList.row(0)
        val history = DataBase.instance.translationDao()

        val heart = row.findViewById<ImageView>(R.id.favourite)
        // The icon changes at once, while the database write and the toast come later, hence the
        // waits.
        heart.performClick()
        assertEquals(R.drawable.ic_favourite_fill, heart.icon())
        waitFor("the favourite") { toast() == "Add Favourite" }
        assertTrue(history.findByKey("hello world", "en", "hola mundo", "es").isFavourite)
        heart.performClick()
        assertEquals(R.drawable.ic_favourite_un_fill, heart.icon())
        waitFor("the unfavourite") { toast() == "Remove Favourite" }
        assertFalse(history.findByKey("hello world", "en", "hola mundo", "es").isFavourite)

        row.findViewById<View>(R.id.output_speak).performClick()
        assertEquals("hola mundo", lastTts().lastSpokenText)
        assertEquals(Locale("es"), lastTts().currentLanguage)

        // Robolectric shows no popup to tap, so the helper opens the menu and calls its listener
        // with the item whose title matches.
        fun menu(title: String) {
            row.findViewById<View>(R.id.menuBtn).performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == title }
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        }
        menu("Copy")
        assertEquals("hola mundo", clipText())
        menu("Share")
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real share intent in EXTRA_INTENT.
        @Suppress("DEPRECATION") val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the result followed by the app's invitation line.
        assertEquals("hola mundo Check out the App at: https://translator.example/app", shared.getStringExtra(Intent.EXTRA_TEXT))
        menu("Full Screen")
        val full = shadowOf(context).nextStartedActivity
        assertEquals(FullScreenActivity::class.java.name, full.component!!.className)
        assertEquals("hola mundo", full.getStringExtra("text"))
    }

    @Test
    fun theInputIsSpokenIntoPastedSpokenAndClearedAndTheClipboardAutoPasted() {
        ShadowTextToSpeech.addLanguageAvailability(Locale("en"))
        val screen = open()
        lastTts().onInitListener.onInit(TextToSpeech.SUCCESS)

        // voice: the recognizer's best match fills the input and is translated
        screen.binding.voice.performClick()
        // The voice button asks for a result from the recognizer, in the source language's code
        // "en".
        val asked = shadowOf(screen).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        assertEquals("en", asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // Two candidates are given; only the first, the best match, is expected to reach the
        // input.
        val answer = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("hello world", "yellow world"))
        // The result starts a translation by itself, so the test waits for "Complete" without
        // pressing translate.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, answer)
        assertEquals("hello world", screen.binding.input.text.toString())
        waitFor("the run to complete") { toast() == "Complete" }
        assertEquals(listOf("Spanish" to "hola mundo"), screen.results())

        // speak the input in the source language
        findSpeak(screen).performClick()
        assertEquals("hello world", lastTts().lastSpokenText)
        assertEquals(Locale("en"), lastTts().currentLanguage)

        // clear: the input, the results and the translation go; paste and voice come back
        assertEquals(View.VISIBLE, screen.binding.clear.visibility)
        screen.binding.clear.performClick()
        assertEquals("", screen.binding.input.text.toString())
        assertEquals(View.GONE, screen.binding.resultList.visibility)
        assertNull(screen.currentTranslation)
        assertEquals(View.VISIBLE, screen.binding.paste.visibility)
        assertEquals(View.GONE, screen.binding.clear.visibility)
        findSpeak(screen).performClick()
        // With empty input, the speak button says the hint text instead.
        assertEquals("Input and Translate", lastTts().lastSpokenText)

        // paste, then translate: the results show again
        clip("good night")
        screen.binding.paste.performClick()
        assertEquals("good night", screen.binding.input.text.toString())
        screen.translateAll("good night")
        assertEquals(View.VISIBLE, screen.binding.resultList.visibility)
        assertEquals(listOf("Spanish" to "bueno noche"), screen.results())

        // auto-paste (clipService on): the clipboard is pasted and translated when the screen shows
        AppUtils.savePreference(context, "string", "clipService", "on")
        clip("good morning")
        ShadowToast.reset()
        // Gaining window focus is what triggers auto-paste, so the controller reports it
        // explicitly.
        val auto = controller().windowFocusChanged(true).get()
        waitFor("the auto-pasted run") { toast() == "Complete" && auto.results().isNotEmpty() }
        assertEquals("good morning", auto.binding.input.text.toString())
        assertEquals(listOf("Spanish" to "bueno mañana"), auto.results())
        // The clipboard is emptied after pasting, so the same text is not pasted again on the next
        // focus.
        assertEquals("", clipText())
    }

    private fun findSpeak(screen: MultiLanguageScreen): View = screen.findViewById(R.id.speakInput)

    @Test
    fun aFailedTranslationEndsTheRunWithItsMessage() {
        val screen = open()
        screen.pickTargets("fren")
        // Binds a free port and closes it at once, so connecting to it is refused.
        val closedPort = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        System.setProperty("translate.base.url", "http://127.0.0.1:$closedPort")
        screen.binding.input.setText("hello")
        screen.binding.translateButton.performClick()
        waitFor("the failure") { toast() == "Connect to internet and try again" }
        // Idling after the toast lets any later toast appear; the next assert shows the failure
        // message is still the latest.
        idle()
        assertEquals("Connect to internet and try again", toast())
        assertEquals(View.GONE, screen.binding.progress.visibility)
        assertEquals("Translate", screen.binding.translateButton.text.toString())
        assertEquals(emptyList<Pair<String, String>>(), screen.results())
        assertNull(screen.currentTranslation)
    }
}
