/*
 * Robolectric tests that drive the dictionary feature end to end: opening it from the main screen,
 * searching, recent and favourite lists, the word screen's tabs, copy, speech and ads, the
 * language dialog, voice search and failed lookups. Before each test the dictionary's base URL is
 * pointed, through a system property, at the address DictionaryServer.start() returns, and after
 * each test that property and the cached API interface are cleared so the next test builds its
 * client afresh. The private extensions chain together: openDictionary starts the screen, search
 * or lookUp send a word, openedResult waits for the started intent, and listed, row and texts read
 * what the lists show.
 */
package com.garmedor.translator.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DictionaryAdapter
import app.adapter.DictionaryWordAdapter
import app.billing.ads.BillingManager
import app.dialog.LanguageDialog
import app.dialog.LoadingDialog
import app.dictionary.api.DictionaryApiHolder
import app.util.AppUtils
import com.daaz.studio.all.language.translator.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.garmedor.translator.dictionary.model.DictionaryMain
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import servers.DictionaryServer
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DictionaryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Set before any activity is built, so the first lookup of the test already goes to this
        // address.
        System.setProperty("dictionary.base.url", DictionaryServer.start())
    }

    @After
    fun reset() {
        resetAppState()
        // Clearing the holder makes the next lookup build its client again from the current
        // property, which anUnreachableDictionary relies on when it changes the URL mid-test.
        DictionaryApiHolder.apiInterface = null
        System.clearProperty("dictionary.base.url")
    }

    /** The main screen's dictionary button opens the dictionary. */
    private fun openDictionary(): Dictionary {
        // The screen is reached the way a user does, through the main screen's button, and the
        // test asserts that the button really started the Dictionary activity before building it
        // from that same intent.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.dictionaryButton.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Dictionary::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(Dictionary::class.java, intent).setup().get()
    }

    /** Types word and presses the keyboard's search key. */
    private fun Dictionary.search(word: String) {
        binding.searchField.setText(word)
        // Calling onEditorAction with IME_ACTION_SEARCH runs the field's editor-action listener
        // just as the keyboard's search key would, without any keyboard.
        binding.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** The screen the dictionary opened for a word that was found. */
    private fun Activity.openedResult(): Intent {
        var opened: Intent? = null
        // The lookup answers asynchronously, so this polls the shadow's queue of started
        // activities; each poll pops an intent, which is why the last non-null value is kept in
        // opened.
        waitFor("the word's screen") { opened = shadowOf(this).nextStartedActivity; opened != null }
        assertEquals(DictionaryResult::class.java.name, opened!!.component!!.className)
        return opened!!
    }

    /**
     * Search, wait for the result intent, then build the word screen from that intent, so the
     * extras the result screen reads are exactly those the dictionary sent.
     */
    private fun Dictionary.lookUp(word: String): DictionaryResult {
        search(word)
        return Robolectric.buildActivity(DictionaryResult::class.java, openedResult()).setup().get()
    }

    /** The speech recognizer's intent the voice button started (for a result). */
    private fun Dictionary.recognizer(): Intent {
        // The voice button starts the recognizer for a result, and the shadow records that start
        // in both its for-result list and its plain list of started activities. Popping it from
        // the plain list as well keeps a later openedResult from taking the recognizer's intent
        // for the word's screen.
        val asked = shadowOf(this).nextStartedActivityForResult.intent
        assertEquals(asked, shadowOf(this).nextStartedActivity)
        return asked
    }

    /**
     * The "response" extra holds a serializable ArrayList of DictionaryMain; only the words are
     * compared, so a test can check which entry was sent without comparing whole models.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun Intent.words() = (getSerializableExtra("response") as ArrayList<DictionaryMain>).map { it.word }

    /** The words of the dictionary's list (recent or favourite). */
    private fun Dictionary.listed(): List<String> = (binding.list.adapter as DictionaryWordAdapter?)?.let { adapter ->
        adapter.dictionaryItems?.map { it.word } ?: adapter.fallbackItems.map { it.word }
    } ?: emptyList()

    /** Lays a view out at a phone's size, so that the rows of its lists exist. */
    private fun View.laidOut(): View {
        // RecyclerView creates row views only during layout, and Robolectric does not lay views
        // out by itself; 1080 by 6000 pixels is tall enough for every row these tests need to
        // exist at once.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return this
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list is
     * laid out first and the !! fails the test if the row still does not exist.
     */
    private fun RecyclerView.row(position: Int): View {
        laidOut()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Depth first, each view before its children, so first { ... } finds the topmost match in
     * layout order.
     */
    private fun View.all(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    /** The shown texts of the views with that id. */
    private fun View.texts(id: Int) = laidOut().all().filter { it.id == id && it.isShown }
        .map { (it as TextView).text.toString() }

    @Test
    fun aWordIsLookedUpOpensInTheWordScreenAndGoesToTheTopOfRecents() {
        // The dictionary opens set to English when no language has been chosen yet.
        val dictionary = openDictionary()
        assertEquals("English", dictionary.binding.language.text.toString())

        // one word only
        dictionary.search("  ")
        // Whitespace alone counts as no word, so nothing is looked up.
        assertEquals("Enter word first", ShadowToast.getTextOfLatestToast())
        dictionary.search("good day")
        assertEquals("Only one word support", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, dictionary.binding.progress.visibility)

        // The progress bar shows while the lookup runs, then hides once the result screen opens,
        // and the field is emptied for the next word.
        dictionary.search("happy")
        assertEquals(View.VISIBLE, dictionary.binding.progress.visibility)
        assertEquals(listOf("happy"), dictionary.openedResult().words())
        assertEquals(View.GONE, dictionary.binding.progress.visibility)
        assertEquals("", dictionary.binding.searchField.text.toString())
        waitFor("the recent word") { dictionary.listed() == listOf("happy") }
        assertEquals(View.VISIBLE, dictionary.binding.clearRecent.visibility)

        // a word looked up again moves to the top, once
        dictionary.search("light")
        dictionary.openedResult()
        waitFor("the recent words") { dictionary.listed() == listOf("light", "happy") }
        // "Happy" differs only in case from the saved "happy": the test expects one entry,
        // lowercase, moved to the top, so the recents go from light, happy to happy, light rather
        // than three entries.
        dictionary.search("Happy")
        dictionary.openedResult()
        waitFor("the recent words") { dictionary.listed() == listOf("happy", "light") }

        // a word the dictionary does not have
        dictionary.search("zzxq")
        // An unknown word gives a toast and no result screen; the progress bar must still go back
        // to GONE.
        waitFor("the not-found message") { ShadowToast.getTextOfLatestToast() == "Try Again No Word Found" }
        assertEquals(View.GONE, dictionary.binding.progress.visibility)
        assertNull(shadowOf(dictionary).nextStartedActivity)
    }

    @Test
    fun twoLookupsOnTheirWayAtOnceEachAnswerTheirOwnCaller() {
        val dictionary = openDictionary()
        dictionary.lookUp("light")
        waitFor("the recent word") { dictionary.listed() == listOf("light") }
        // a search, and a recent word tapped before the search's answer: the search's answer is
        // saved to the recents by the screen, the recent word's opens from the list
        dictionary.search("happy")
        // Row 0 is "light", tapped while the search for "happy" is still running.
        dictionary.binding.list.row(0).performClick()
        waitFor("both answers") { dictionary.listed() == listOf("happy", "light") }
        // The two answers can arrive in either order, so each started intent is read once and the
        // pair is compared as a set.
        val opened = listOf(dictionary.openedResult(), dictionary.openedResult()).map { it.words() }
        assertEquals(setOf(listOf("happy"), listOf("light")), opened.toSet())
    }

    @Test
    fun theWordScreenShowsItsTabsCopiesSpeaksAndGoesBackThroughTheInterstitial() {
        // the ads of an unpaid user, from the remote config
        BillingManager.instance = BillingManager()
        // An unpaid user is set up by a fresh BillingManager, and ad placements come from the
        // remote config, which loads asynchronously; the test waits for this screen's interstitial
        // placement before opening the dictionary.
        AppUtils.initRemoteConfig(context) {}
        waitFor("the ad placements") { AppUtils.getRemoteConfig("bp_dic_scr_inter") != null }
        val dictionary = openDictionary()
        // the banner; a refresh loads into the same view
        val banner = dictionary.binding.container
        waitFor("the banner") { banner.childCount == 1 }
        (banner.getChildAt(0) as AdView).loadAd(AdRequest.Builder().build())
        idle()
        assertEquals(1, banner.childCount)
        val result = dictionary.lookUp("happy")
        val list = result.binding.list
        assertEquals("happy", result.binding.word.text.toString())
        assertEquals("happy", result.binding.wordTitle.text.toString())

        // definitions first, then the other tabs
        assertEquals("dif", (list.adapter as DictionaryAdapter).type)
        assertEquals(listOf("(1) Feeling or showing pleasure and contentment.", "(2) Willing to do something."), list.texts(R.id.child_text))
        assertEquals(listOf("Adjective"), list.texts(R.id.pos))
        result.binding.examplesTab.performClick()
        assertEquals(listOf("(1) The children were happy to be home.", "(2) I am happy to help with the move."), list.texts(R.id.child_text))
        // The selected tab's text turns white and the other goes back to dic_text_color; the
        // separators swap, one VISIBLE and one INVISIBLE, so the layout does not shift.
        assertEquals(context.getColor(R.color.white), result.binding.examplesTab.currentTextColor)
        assertEquals(context.getColor(R.color.dic_text_color), result.binding.definitionsTab.currentTextColor)
        assertEquals(View.VISIBLE, result.binding.separatorTwo.visibility)
        assertEquals(View.INVISIBLE, result.binding.separator.visibility)

        // copy on the examples tab copies the examples
        list.laidOut().all().first { it.id == R.id.copy }.performClick()
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        assertEquals("Adjective : \n\nThe children were happy to be home.\nI am happy to help with the move.",
            clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())

        result.binding.synonymsTab.performClick()
        assertEquals(listOf("glad", "cheerful", "joyful", "willing"), list.texts(R.id.child_text))
        result.binding.antonymsTab.performClick()
        assertEquals(listOf("sad", "unhappy", "reluctant"), list.texts(R.id.child_text))
        assertEquals(View.VISIBLE, result.binding.divider.visibility)
        list.laidOut().all().first { it.id == R.id.copy }.performClick()
        assertEquals("Adjective : \n\nsad\nunhappy\nreluctant", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // hear the word
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        result.binding.speak.performClick()
        assertEquals("happy", shadowOf(result.tts).lastSpokenText)

        // back: the word screen closes; the dictionary's back shows the loading dialog, then the ad
        result.binding.back.performClick()
        assertTrue(result.isFinishing)
        dictionary.binding.back.performClick()
        // Back on the dictionary does not finish at once: a LoadingDialog shows first and the
        // activity stays open.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is LoadingDialog && dialog.isShowing)
        assertFalse(dictionary.isFinishing)
        // One second of clock lets the delayed step run, and the extra idle runs whatever that
        // step posted, after which the dialog is gone and the activity finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertTrue(dictionary.isFinishing)
    }

    @Test
    fun aWordIsFavouritedListedAndUnfavouritedAndListedWordsOpenAgain() {
        val dictionary = openDictionary()
        val result = dictionary.lookUp("light")
        // The favourite state is read from storage after the screen opens, so the test waits for
        // the unfilled icon before tapping it.
        waitFor("the favourite state") { shadowOf(result.binding.favouriteIcon.drawable).createdFromResId == R.drawable.ic_favourite_un_fill }
        assertFalse(result.isFavourite)
        // on the examples tab, the verb, which has no example, is left out, and so is the noun's
        // second sense, from the list and from what its copy takes
        result.binding.examplesTab.performClick()
        // The verb entry has no example, so only Noun and Adjective appear, and the noun's second
        // sense is dropped the same way.
        assertEquals(listOf("Noun", "Adjective"), result.binding.list.texts(R.id.pos))
        assertEquals("(1) The morning light filled the kitchen.", result.binding.list.texts(R.id.child_text)[0])
        result.binding.list.laidOut().all().first { it.id == R.id.copy }.performClick()
        assertEquals("Noun : \n\nThe morning light filled the kitchen.",
            context.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        result.binding.favouriteIcon.performClick()
        waitFor("the favourite") { result.isFavourite }
        assertEquals(R.drawable.ic_favourite_fill, shadowOf(result.binding.favouriteIcon.drawable).createdFromResId)

        // the favourites tab lists it; a tap looks it up again
        dictionary.binding.favouritesTab.performClick()
        // The favourites tab lists the word, and emptyText is GONE while the list has items.
        waitFor("the favourite words") { dictionary.listed() == listOf("light") }
        assertEquals(View.GONE, dictionary.binding.emptyText.visibility)
        dictionary.binding.list.row(0).performClick()
        assertEquals(listOf("light"), dictionary.openedResult().words())

        // unfavourite it: the favourites tab empties
        result.binding.favouriteIcon.performClick()
        waitFor("the favourite to go") { !result.isFavourite }
        assertEquals(R.drawable.ic_favourite_un_fill, shadowOf(result.binding.favouriteIcon.drawable).createdFromResId)
        waitFor("the empty favourites") { dictionary.listed().isEmpty() }
        assertEquals("No favourite words", dictionary.binding.emptyText.text.toString())

        // back on the recent tab, a recent word opens again
        dictionary.binding.recentTab.performClick()
        waitFor("the recent words") { dictionary.listed() == listOf("light") }
        dictionary.binding.list.row(0).performClick()
        // A tap on a recent word runs a new lookup, so progress shows until the result screen
        // opens.
        assertEquals(View.VISIBLE, dictionary.binding.progress.visibility)
        assertEquals(listOf("light"), dictionary.openedResult().words())
        assertEquals(View.GONE, dictionary.binding.progress.visibility)
    }

    @Test
    fun clearAllEmptiesTheRecentWordsAndKeepsTheFavourites() {
        val dictionary = openDictionary()
        // "hello" is looked up and favourited; "happy" is then looked up, so both are recents with
        // happy on top.
        dictionary.lookUp("hello").binding.favouriteIcon.performClick()
        dictionary.search("happy")
        dictionary.openedResult()
        waitFor("the recent words") { dictionary.listed() == listOf("happy", "hello") }

        // Clear all shows progress while it runs, then empties only the recents and hides its own
        // button.
        dictionary.binding.clearRecent.performClick()
        assertEquals(View.VISIBLE, dictionary.binding.progress.visibility)
        waitFor("the recent words to go") { dictionary.listed().isEmpty() }
        waitFor("the end of loading") { dictionary.binding.progress.visibility == View.GONE }
        assertEquals("No recent words", dictionary.binding.emptyText.text.toString())
        assertEquals(View.VISIBLE, dictionary.binding.emptyText.visibility)
        assertEquals(View.GONE, dictionary.binding.clearRecent.visibility)

        dictionary.binding.favouritesTab.performClick()
        // "hello" stays on the favourites tab after the recents are cleared.
        waitFor("the favourite words") { dictionary.listed() == listOf("hello") }
    }

    @Test
    fun theDictionaryLanguageIsChosenInTheDialogAndVoiceSearchUsesIt() {
        val dictionary = openDictionary()
        dictionary.binding.language.performClick()
        val dialog = ShadowDialog.getLatestDialog() as LanguageDialog
        val languages = dialog.findViewById<RecyclerView>(R.id.rv)
        // The dialog offers 12 languages.
        assertEquals(12, languages.adapter!!.itemCount)
        // The matching TextView sits inside the row's clickable view, so the click goes to its
        // parent.
        languages.laidOut().all().first { it is TextView && it.text.toString() == "Spanish" }.let { it.parent as View }.performClick()
        assertFalse(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idle()
        // The choice is saved under the keys "dic_language" and "dic_Code" and shown on the
        // language button.
        assertEquals("Spanish", AppUtils.getPreference(context, "dic_language"))
        assertEquals("es", AppUtils.getPreference(context, "dic_Code"))
        assertEquals("Spanish", dictionary.binding.language.text.toString())

        // the recognizer is asked for the dictionary's language; its answer is looked up there
        dictionary.binding.voiceSearch.performClick()
        val asked = dictionary.recognizer()
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.action)
        assertEquals("es", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // The recognizer's first result, "casa", is put in the search field and looked up; "caza"
        // is ignored.
        shadowOf(dictionary).receiveResult(asked, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("casa", "caza")))
        assertEquals("casa", dictionary.binding.searchField.text.toString())
        assertEquals(listOf("casa"), dictionary.openedResult().words())

        // a cancelled recognizer does nothing; two spoken words are refused
        dictionary.binding.voiceSearch.performClick()
        // A cancelled result carries no data, so nothing is searched and no intent is started.
        shadowOf(dictionary).receiveResult(dictionary.recognizer(), Activity.RESULT_CANCELED, null)
        dictionary.binding.voiceSearch.performClick()
        // A two-word answer is refused with the same toast as a typed phrase, and progress never
        // starts.
        shadowOf(dictionary).receiveResult(dictionary.recognizer(), Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("buenos días")))
        assertEquals("Only one word support", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, dictionary.binding.progress.visibility)
    }

    @Test
    fun anUnreachableDictionaryEndsTheLoadingWithTheAppsMessage() {
        val dictionary = openDictionary()
        dictionary.search("hello")
        dictionary.openedResult()
        waitFor("the recent word") { dictionary.listed() == listOf("hello") }

        // Port 0 gets a free port; use closes the socket, so nothing listens there afterwards and
        // connections to it are refused.
        val closedPort = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        System.setProperty("dictionary.base.url", "http://127.0.0.1:$closedPort/api/v2/")
        // from the search field
        dictionary.search("happy")
        waitFor("the failure") { dictionary.binding.progress.visibility == View.GONE }
        // Only the prefix is fixed; the rest of the toast comes from the failure.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Try Again "))
        // from a recent word
        ShadowToast.reset()
        dictionary.binding.list.row(0).performClick()
        assertEquals(View.VISIBLE, dictionary.binding.progress.visibility)
        waitFor("the failure") { dictionary.binding.progress.visibility == View.GONE }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Try Again "))
        // Neither failure opened the word screen.
        assertNull(shadowOf(dictionary).nextStartedActivity)

        // a dictionary that answers with no entries at all
        val empty = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A 204 with length -1 sends headers and no body, so the lookup gets an answer with no
        // entries and the toast is exactly "Try Again", with no suffix.
        empty.createContext("/") { it.sendResponseHeaders(204, -1); it.close() }
        empty.start()
        try {
            System.setProperty("dictionary.base.url", "http://127.0.0.1:${empty.address.port}/api/v2/")
            dictionary.binding.list.row(0).performClick()
            waitFor("the end of loading") { dictionary.binding.progress.visibility == View.GONE }
            assertEquals("Try Again", ShadowToast.getTextOfLatestToast())
        } finally {
            // The server is stopped even when an assertion fails, so its port and thread do not
            // outlast the test.
            empty.stop(0)
        }
    }
}
