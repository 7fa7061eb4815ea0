/*
 * Tests voice translation end to end. The main screen's voice button opens VoiceScreen, and a
 * recognizer result is fed back as if speech had been heard. The local translation server answers,
 * a history row is saved and VoiceScreenDetails opens. Both voice screens keep one language pair
 * under the V_From and V_To preferences and change it through SelectLanguage, whose extras tell it
 * which key and side it edits. Tests drive the caller's lifecycle by hand: they pause it while the
 * picker is in front and check the new pick only after resume().
 */
package com.garmedor.translator.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.daaz.studio.all.language.translator.R
import com.garmedor.translator.database.DataBase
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
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import servers.TranslateServer
import java.net.InetAddress
import java.net.ServerSocket
import java.util.Locale

/** Voice translation from the main screen, its details screen, and the language picker of both. */
@RunWith(RobolectricTestRunner::class)
class VoiceScreenTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Each test points the app at a freshly started local server through this property. The
        // failure test later replaces it with a closed port.
        System.setProperty("translate.base.url", TranslateServer.start())
    }

    @After
    fun reset() {
        resetAppState()
    }

    /** The activity that the last click asked for, started. */
    private inline fun <reified T : Activity> opened(): ActivityController<T> {
        // Pops the intent the last click recorded and fails unless that intent targets T.
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        // The controller is returned instead of the activity, so callers can pause and resume it.
        return Robolectric.buildActivity(T::class.java, intent).setup()
    }

    private fun openMain(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** The main screen's voice entry, opened. */
    private fun openVoiceScreen(main: MainActivity = openMain().get()): ActivityController<VoiceScreen> {
        // Without an argument, a new main screen is built. The last test passes its own main
        // screen so that it can pause and resume it.
        main.findViewById<View>(R.id.voiceTranslationButton).performClick()
        return opened()
    }

    /** Taps the microphone and answers the recognizer with what it heard; its language is returned. */
    private fun VoiceScreen.speak(heard: String): String {
        findViewById<View>(R.id.voiceMic).performClick()
        // The mic asks for the recognizer through an intent. Popping it here keeps it from being
        // taken for the next screen's start.
        val asked = shadowOf(context).nextStartedActivity
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.action)
        // receiveResult delivers the answer as the recognizer's activity result. Two candidates
        // are given, and the saved rows show that only the first, heard, gets translated.
        shadowOf(this).receiveResult(asked, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(heard, "$heard?")))
        // EXTRA_LANGUAGE is the code the screen asked the recognizer to listen in, for example
        // "en" while English is the source.
        return asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE)!!
    }

    /** Speaks on a voice screen of the main screen: the details screen that opens with the translation. */
    private fun voiceDetails(heard: String): ActivityController<VoiceScreenDetails> {
        openVoiceScreen().get().speak(heard)
        // peekNextStartedActivity looks without consuming, so opened() can still pop the details
        // intent.
        waitFor("the details") { shadowOf(context).peekNextStartedActivity() != null }
        return opened()
    }

    /** Lays a list out so that its rows exist, as the screen would on a device. */
    private fun RecyclerView.row(position: Int): View {
        // RecyclerView binds rows only during layout. This fixed 1000x3000 pass makes
        // findViewHolderForAdapterPosition return a holder instead of null.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 3000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Searches SelectLanguage's list for the one language matching query and picks it. */
    private fun SelectLanguage.pick(query: String) {
        // The selection control shows the search bar, and the text typed into it filters the list.
        binding.header.selection.performClick()
        assertEquals(View.VISIBLE, binding.header.searchBar.visibility)
        binding.header.search.setText(query)
        // The query must narrow the list to a single language, so row 0 is the match. A pick
        // finishes the picker.
        waitFor("the search") { binding.list.adapter?.itemCount == 1 }
        binding.list.row(0).performClick()
        assertTrue(isFinishing)
    }

    /** The language picker that the last click opened, with the extras its caller passed. */
    private fun picker(input: String): SelectLanguage {
        val picker = opened<SelectLanguage>().get()
        // from and to carry the preference keys of the voice screens. input is "yes" when the
        // source side is being picked and "no" for the target, as the picker titles in the tests
        // show.
        assertEquals(listOf("V_From", "V_To", input), listOf("from", "to", "input").map { picker.intent.getStringExtra(it) })
        return picker
    }

    /** The history rows, oldest first. */
    private fun rows(): List<String> = DataBase.instance.openHelper.readableDatabase
        .query("select inputText, inputCode, outputText, outputCode from ETranslation order by A_ID").use {
            val rows = ArrayList<String>()
            // Each row reads, for example, "hello world (en) = hola mundo (es)".
            while (it.moveToNext()) rows.add("${it.getString(0)} (${it.getString(1)}) = ${it.getString(2)} (${it.getString(3)})")
            rows
        }

    private fun lastTts(): ShadowTextToSpeech = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance())

    @Test
    fun spokenTextIsTranslatedSavedToHistoryAndShownInTheDetails() {
        // The voice screen starts with English to Spanish.
        val voice = openVoiceScreen().get()
        assertEquals("English", voice.binding.fromLanguage.text.toString())
        assertEquals("Spanish", voice.binding.toLanguage.text.toString())

        assertEquals("en", voice.speak("hello world"))
        // The progress bar shows while the request is out. It is hidden again by the time the
        // details screen is requested.
        assertEquals(View.VISIBLE, voice.binding.progress.visibility)
        waitFor("the details") { shadowOf(context).peekNextStartedActivity() != null }
        assertEquals(View.GONE, voice.binding.progress.visibility)
        // One spoken phrase leaves exactly one history row.
        assertEquals(listOf("hello world (en) = hola mundo (es)"), rows())

        val details = opened<VoiceScreenDetails>().get().binding
        assertEquals("hello world", details.input.text.toString())
        assertEquals("hola mundo", details.output.text.toString())
        assertEquals("English", details.fromLanguageText.text.toString())
        assertEquals("Spanish", details.toLanguageText.text.toString())
    }

    @Test
    fun theDetailsAreHeardCopiedShownFullScreenOpenedAsATranslationAndCleared() {
        ShadowTextToSpeech.addLanguageAvailability(Locale("en"))
        ShadowTextToSpeech.addLanguageAvailability(Locale("es"))
        val b = voiceDetails("good night").get().binding
        // The engine is reported ready by hand before any speak click.
        lastTts().onInitListener.onInit(TextToSpeech.SUCCESS)

        b.speakInput.performClick()
        assertEquals("good night", lastTts().lastSpokenText)
        assertEquals(Locale("en"), lastTts().currentLanguage)
        idle()
        // The toast is present only after idle(), once speaking has been handled.
        assertEquals("Complete", ShadowToast.getTextOfLatestToast())
        b.speakOutput.performClick()
        assertEquals("bueno noche", lastTts().lastSpokenText)
        assertEquals(Locale("es"), lastTts().currentLanguage)

        // copy takes only the output text.
        b.copy.performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("bueno noche", clipboard.primaryClip!!.getItemAt(0).text.toString())
        b.fullScreen.performClick()
        assertEquals("bueno noche", opened<FullScreenActivity>().get().binding.label.text.toString())
        // The details hand the pair to TranslationScreen, which shows the same two texts.
        b.openTranslation.performClick()
        val translation = opened<TranslationScreen>().get().binding
        assertEquals("good night", translation.input.text.toString())
        assertEquals("bueno noche", translation.output.text.toString())

        b.clear.performClick()
        assertEquals("", b.input.text.toString())
        assertEquals("", b.output.text.toString())
    }

    @Test
    fun theDetailsLanguagesAreChangedAndSwappedAndTheInputIsTranslatedAgain() {
        val controller = voiceDetails("hello world")
        val details = controller.get()
        val b = details.binding

        // the target, on SelectLanguage's Into tab; the From tab lists the source's key
        b.toLanguageText.performClick()
        // The details screen is paused while the picker is in front, as on a device, and is
        // resumed only after the pick.
        controller.pause()
        val picker = picker("no")
        assertEquals("Translate InTo", picker.binding.header.title.text.toString())
        // fromTo holds the preference key this picker edits. selectedLanguage holds the language
        // currently set on that side.
        assertEquals("V_To", picker.adapter!!.fromTo)
        assertEquals("Spanish", picker.adapter!!.selectedLanguage)
        // The From tab switches the picker to the source side, English, without leaving it. toTab
        // switches back before the pick, so the pick applies to the target.
        picker.binding.fromTab.performClick()
        assertEquals("Translate From", picker.binding.header.title.text.toString())
        assertEquals("English", picker.adapter!!.selectedLanguage)
        picker.binding.toTab.performClick()
        picker.pick("fre")
        controller.resume()
        // After resume, the same input is translated again into the new target. The second row
        // shows that history grows by one row for every translation.
        waitFor("the new translation") { b.output.text.toString() == "bonjour monde" }
        assertEquals("French", b.toLanguageText.text.toString())
        assertEquals(listOf("hello world (en) = hola mundo (es)", "hello world (en) = bonjour monde (fr)"), rows())

        // swap exchanges both the languages and the two texts, and saves the new pair under V_From
        // and V_To.
        b.swap.performClick()
        assertEquals(listOf("French", "English", "bonjour monde", "hello world"),
            listOf(b.fromLanguageText, b.toLanguageText, b.input, b.output).map { it.text.toString() })
        assertEquals("French", AppUtils.getPreference(context, "V_From"))
        assertEquals("English", AppUtils.getPreference(context, "V_To"))

        // the target again: the recently picked languages come first
        b.toLanguageText.performClick()
        controller.pause()
        val again = picker("no")
        // French was picked last, so it is first in filteredLanguages.
        assertEquals("French", again.adapter!!.filteredLanguages[0].name)
        again.pick("spa")
        controller.resume()
        // After the swap the input is "bonjour monde" in French, so the new target, Spanish, gives
        // "hola mundo".
        waitFor("the third translation") { b.output.text.toString() == "hola mundo" }
        assertEquals("bonjour monde (fr) = hola mundo (es)", rows().last())
        assertEquals(3, rows().size)
        // The screen's in-memory translation also follows the latest result.
        assertEquals("hola mundo", details.translation!!.outputText)
    }

    @Test
    fun theVoiceScreensPicksAreSavedUnderItsKeysShownOnReturnAndSwapped() {
        val controller = openVoiceScreen()
        val voice = controller.get()
        voice.binding.fromLanguage.performClick()
        controller.pause()
        val from = picker("yes")
        assertEquals("Translate From", from.binding.header.title.text.toString())
        from.pick("ger")
        controller.resume()
        // The pick is saved under V_From and shown once the voice screen is resumed.
        assertEquals("German", AppUtils.getPreference(context, "V_From"))
        assertEquals("German", voice.binding.fromLanguage.text.toString())

        voice.binding.toLanguage.performClick()
        controller.pause()
        picker("no").pick("fre")
        controller.resume()
        assertEquals("French", AppUtils.getPreference(context, "V_To"))
        assertEquals("French", voice.binding.toLanguage.text.toString())

        voice.binding.swap.performClick()
        assertEquals("French", voice.binding.fromLanguage.text.toString())
        assertEquals("German", voice.binding.toLanguage.text.toString())
        // The swap also rewrites the saved keys, so V_From now holds French.
        assertEquals("French", AppUtils.getPreference(context, "V_From"))

        // the recognizer listens in the new source, and the result is saved in the new pair
        assertEquals("fr", voice.speak("bonjour"))
        waitFor("the details") { shadowOf(context).peekNextStartedActivity() != null }
        // After the swap French is the source and German the target, so "bonjour" is saved from fr
        // to de.
        assertEquals(listOf("bonjour (fr) = hallo (de)"), rows())
    }

    @Test
    fun theMainScreenKeepsItsOwnLanguagesAfterTheVoiceScreensChange() {
        val mainController = openMain()
        val main = mainController.get()
        val controller = openVoiceScreen(main)
        // The main screen is paused while VoiceScreen is in front and resumed after VoiceScreen
        // finishes, as a device would do.
        mainController.pause()
        controller.get().binding.toLanguage.performClick()
        controller.pause()
        picker("no").pick("fre")
        controller.resume()
        controller.get().binding.back.performClick()
        assertTrue(controller.get().isFinishing)
        mainController.resume()

        main.binding.inputLayout.inputEditText.setText("hello world")
        main.binding.content.translateButton.performClick()
        waitFor("the main translation") { main.binding.inputLayout.progressBar.visibility == View.GONE }
        // The main screen still translates English to Spanish after V_To became French, so the
        // voice screen's pick does not reach it.
        assertEquals("hola mundo", main.binding.main.resultTv.text.toString())
    }

    @Test
    fun aFailedVoiceTranslationIsToldAndNothingIsSavedOrOpened() {
        // ServerSocket(0, ...) binds a free loopback port. use closes the socket after localPort
        // is read, so requests to that port find no server listening.
        val closedPort = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        System.setProperty("translate.base.url", "http://127.0.0.1:$closedPort")
        val voice = openVoiceScreen().get()
        voice.speak("hello")
        waitFor("the failure toast") { ShadowToast.getTextOfLatestToast() == "Connect to internet and try again" }
        assertEquals(View.GONE, voice.binding.progress.visibility)
        // speak() already popped the recognizer intent, so null here means no details screen was
        // requested.
        assertNull(shadowOf(context).nextStartedActivity)
        assertEquals(emptyList<String>(), rows())
    }

    @Test
    fun backLeavesThePickersSearchFirstAndAReturnWithoutAPickTranslatesNothing() {
        val controller = voiceDetails("hello world")
        val b = controller.get().binding
        b.toLanguageText.performClick()
        controller.pause()
        val picker = picker("no")
        // The full size is kept so that the test can check it comes back once the search is left.
        val all = picker.adapter!!.itemCount
        picker.binding.header.selection.performClick()
        picker.binding.header.search.setText("fre")
        waitFor("the search") { picker.adapter!!.itemCount == 1 }

        // The first back only closes the search: the bar hides, the title returns and the whole
        // list is shown again.
        picker.onBackPressed()
        assertFalse(picker.isFinishing)
        assertEquals(View.GONE, picker.binding.header.searchBar.visibility)
        assertEquals(View.VISIBLE, picker.binding.header.title.visibility)
        waitFor("the whole list") { picker.adapter!!.itemCount == all }
        picker.onBackPressed()
        assertTrue(picker.isFinishing)

        // Returning without a pick keeps Spanish, the old output and the single row, so nothing is
        // translated again.
        controller.resume()
        idle()
        assertEquals("Spanish", b.toLanguageText.text.toString())
        assertEquals("hola mundo", b.output.text.toString())
        assertEquals(1, rows().size)
    }
}
