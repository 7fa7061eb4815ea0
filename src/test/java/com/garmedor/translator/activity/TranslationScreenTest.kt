/*
 * Tests the saved-translation screen against a Room database that each test fills directly, so the
 * main screen's recent list and the favourites list have rows to open. Every screen is reached as
 * a user would reach it. A click records an intent, and opened() pops it, checks its target and
 * builds that activity. opened() also keeps the controller for later lifecycle steps. Text to
 * speech, popup menus, the clipboard, toasts and dialogs are read through Robolectric shadows. The
 * ad test starts billing and waits for the remote placements before opening the screen. @After
 * resets the shared app state and the AppData flags these tests change.
 */
package com.garmedor.translator.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.billing.ads.BillingManager
import app.config.AppData
import app.lang.model.TranslationEntry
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

/** One saved translation on its own screen, opened from the main screen's recent list or from favourites. */
@RunWith(RobolectricTestRunner::class)
class TranslationScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Before
    fun openDatabase() {
        // Each test gets a new database under the app's database name. Main-thread queries are
        // allowed because save(), rows() and favourite() run on the test thread, which Room
        // otherwise rejects.
        DataBase.instance = Room.databaseBuilder(context, DataBase::class.java, "Language_Translator")
            .allowMainThreadQueries().fallbackToDestructiveMigration().build()
    }

    @After
    fun reset() {
        resetAppState()
        // These static flags live on between tests in the same process, so they are cleared here.
        AppData.onHistorySelectionCount = null
        AppData.isRemoteLoaded = false
    }

    /**
     * Every row is saved as English to Spanish. The id that insert returns is what favourite()
     * looks the row up by.
     */
    private fun save(input: String, output: String, favourite: Boolean = false, deleted: Boolean = false): Int =
        DataBase.instance.translationDao().insert(
            TranslationEntry(0, input, "en", "English", "flag_en", output, "es", "Spanish", "flag_es", favourite, deleted)
        ).toInt()

    /**
     * Counts rows with raw SQL instead of the DAO, so any deletion made by the screen shows up
     * directly.
     */
    private fun rows(): Int = DataBase.instance.openHelper.readableDatabase.query("select count(*) from ETranslation").use {
        it.moveToFirst(); it.getInt(0)
    }

    /**
     * isFavourite is stored as an integer, where 1 stands for true.
     */
    private fun favourite(id: Int): Boolean = DataBase.instance.openHelper.readableDatabase
        .query("select isFavourite from ETranslation where A_ID = ?", arrayOf<Any>(id)).use { it.moveToFirst(); it.getInt(0) == 1 }

    /** Lays a list out so that its rows exist, as the screen would on a device. */
    private fun RecyclerView.row(position: Int): View {
        // RecyclerView creates view holders only during layout. Measuring exactly 1000x3000 and
        // laying out therefore gives clickable rows. Without it, findViewHolderForAdapterPosition
        // returns null and !! throws.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 3000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Starts the activity that the last click asked for. */
    private inline fun <reified T : android.app.Activity> opened(): T {
        // nextStartedActivity pops the recorded start, so each call uses up the intent of one
        // click.
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        // The controller is stored so that a test can drive the rest of the lifecycle, as the
        // destroy in the favourite test does.
        return Robolectric.buildActivity(T::class.java, intent).setup().also { controller = it }.get()
    }

    /** The activity opened() started last. */
    private var controller: ActivityController<*>? = null

    /** The main screen's first recent row, opened. */
    private fun openFromMainScreen(): TranslationScreen {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.binding.content.historyList
        // The test waits until the recent list has a row before clicking it.
        waitFor("the recent list") { (list.adapter?.itemCount ?: 0) > 0 }
        list.row(0).performClick()
        return opened()
    }

    /**
     * getLastTextToSpeechInstance is the engine the latest screen created. Its shadow records what
     * was spoken and in which language.
     */
    private fun lastTts(): ShadowTextToSpeech = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance())

    private fun clipText(): String = clipboard.primaryClip!!.getItemAt(0).text.toString()

    /**
     * The drawable resource the icon was set from, used to tell the filled icon from the unfilled
     * one.
     */
    private fun ImageView.icon(): Int = shadowOf(drawable).createdFromResId

    private fun TranslationScreen.menu(title: String) {
        binding.menuBtn.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // first throws if no item has the title, so the test fails at the menu rather than later.
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == title }
        // The shadow's listener is called directly, just as a tap on that item would call it.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
    }

    /** Starts billing (unpaid) and reads ad_config, as the app's start does. */
    private fun startBillingAndAds() {
        BillingManager.instance = BillingManager().also { it.initialize(context) }
        AppUtils.initRemoteConfig(context) { }
        // The test waits for the fetch, so the screen opened next finds the bp_translate_scr_inter
        // placement.
        waitFor("the ad placements") { AppData.remoteConfigs.isNotEmpty() }
    }

    @Test
    fun aRecentTranslationShowsItsTextsIsHeardCopiedSharedAndShownFullScreen() {
        save("good night", "bueno noche")
        // The TTS shadow only accepts languages registered as available, so both sides are added
        // before the screen sets them.
        ShadowTextToSpeech.addLanguageAvailability(Locale("en"))
        ShadowTextToSpeech.addLanguageAvailability(Locale("es"))
        val screen = openFromMainScreen()
        val b = screen.binding
        assertEquals("good night", b.input.text.toString())
        assertEquals("bueno noche", b.output.text.toString())
        assertEquals(listOf("English", "Spanish", "English", "Spanish"),
            listOf(b.inputSpeak, b.outputLang, b.from, b.to).map { it.text.toString() })
        assertEquals(R.drawable.ic_favourite_un_fill, b.favourite.icon())

        // The engine is reported ready by hand, and every speak click comes after it.
        lastTts().onInitListener.onInit(TextToSpeech.SUCCESS)
        b.inputSpeak.performClick()
        assertEquals("good night", lastTts().lastSpokenText)
        assertEquals(Locale("en"), lastTts().currentLanguage)
        idle()
        // The toast is present only after idle(), so it is posted rather than shown during the
        // click.
        assertEquals("Complete", ShadowToast.getTextOfLatestToast())
        b.outputLang.performClick()
        assertEquals("bueno noche", lastTts().lastSpokenText)
        assertEquals(Locale("es"), lastTts().currentLanguage)

        b.inputCopy.performClick()
        assertEquals("good night", clipText())
        // The input is copied with its own button, and the output with the popup menu's Copy item.
        screen.menu("Copy")
        assertEquals("bueno noche", clipText())
        screen.menu("Share")
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent in EXTRA_INTENT. The suppression covers
        // getParcelableExtra(String), which is deprecated from API 33.
        @Suppress("DEPRECATION") val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the output, a space, and the app line.
        assertEquals("bueno noche Check out the App at: https://translator.example/app", shared.getStringExtra(Intent.EXTRA_TEXT))
        screen.menu("Full Screen")
        // opened() also replaces controller with the full-screen activity's controller.
        assertEquals("bueno noche", opened<FullScreenActivity>().binding.label.text.toString())
    }

    @Test
    fun theTranslationIsFavouritedAndUnfavourited() {
        val id = save("hello world", "hola mundo")
        val screen = openFromMainScreen()
        screen.binding.favourite.performClick()
        // The wait is on the toast, and the row is read only after it.
        waitFor("the favourite") { ShadowToast.getTextOfLatestToast() == "Add Favourite" }
        assertTrue(favourite(id))
        // Both the stored row and the screen's in-memory translation are updated.
        assertTrue(screen.translation!!.isFavourite)
        assertEquals(R.drawable.ic_favourite_fill, screen.binding.favourite.icon())

        screen.binding.favourite.performClick()
        waitFor("the unfavourite") { ShadowToast.getTextOfLatestToast() == "Remove Favourite" }
        assertFalse(favourite(id))
        assertEquals(R.drawable.ic_favourite_un_fill, screen.binding.favourite.icon())

        // leaving keeps a translation that was not deleted from history, and shuts the speech engine down
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        assertEquals(1, rows())
        // controller belongs to the translation screen, the last activity opened() built. Taking
        // it through destroy is what the shutdown check depends on.
        controller!!.pause().stop().destroy()
        assertTrue(Shadow.extract<ShadowTextToSpeech>(screen.tts).isShutdown)
    }

    @Test
    fun aFavouriteDeletedFromHistoryIsRemovedWhenLeftUnfavourited() {
        // Both rows are favourites that were already removed from history, so they appear only in
        // the favourites list.
        save("good morning", "buenos dias", favourite = true, deleted = true)
        save("thank you", "gracias", favourite = true, deleted = true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.favouritesButton.performClick()
        val favourites = opened<FavouriteScreen>()
        // The list puts the earlier save at position 1, as the text check below shows.
        waitFor("the favourites") { favourites.binding.list.adapter?.itemCount == 2 }

        // still a favourite: leaving keeps it
        favourites.binding.list.row(1).performClick()
        val kept = opened<TranslationScreen>()
        assertEquals("good morning", kept.binding.input.text.toString())
        kept.onBackPressed()
        assertEquals(2, rows())

        // unfavourited: leaving removes the row
        favourites.binding.list.row(0).performClick()
        val removed = opened<TranslationScreen>()
        removed.binding.favourite.performClick()
        waitFor("the unfavourite") { ShadowToast.getTextOfLatestToast() == "Remove Favourite" }
        removed.onBackPressed()
        assertTrue(removed.isFinishing)
        // Of the two rows, only the one that was unfavourited and also deleted from history is
        // gone.
        assertEquals(1, rows())
    }

    @Test
    fun anUnpaidUserGetsTheCrownAndTheInterstitialAsAdConfigSays() {
        save("hello world", "hola mundo")
        // no billing yet: no crown, no ad, back leaves at once
        val plain = openFromMainScreen()
        // Without a started billing manager, the crown stays hidden.
        assertEquals(View.GONE, plain.binding.crown.visibility)
        plain.onBackPressed()
        assertTrue(plain.isFinishing)
        // A null latest dialog shows that no loading dialog appeared on the way out.
        assertNull(ShadowDialog.getLatestDialog())

        // bp_translate_scr_inter: shown, with a loading dialog of 1000 ms before it
        startBillingAndAds()
        val screen = openFromMainScreen()
        assertEquals(View.VISIBLE, screen.binding.crown.visibility)
        screen.binding.crown.performClick()
        // The crown opens Subscription. idle() lets the click's work finish before back is
        // pressed.
        assertEquals(Subscription::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
        idle()
        screen.onBackPressed()
        // Back, for an unpaid user with the placement loaded, shows the loading dialog instead of
        // finishing at once.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(screen.isFinishing)
        // The screen finishes only after the looper passes the placement's dialog time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertFalse(dialog.isShowing)
        assertTrue(AppData.isRemoteLoaded) // the ad was shown and dismissed
        assertTrue(screen.isFinishing)

        // without the dialog option the ad shows at once
        AppData.isRemoteLoaded = false
        // The flag is cleared first, so only this phase's ad can set it. The placement is replaced
        // in place by a copy whose dialogShow is false. indexOf finds the old one by equality.
        val config = AppUtils.getRemoteConfig("bp_translate_scr_inter")!!
        AppData.remoteConfigs[AppData.remoteConfigs.indexOf(config)] = config.copy(dialogShow = false)
        val direct = openFromMainScreen()
        idle()
        direct.onBackPressed()
        idle()
        // With no dialog, the flag is already set once back has run and idle() has returned.
        assertTrue(AppData.isRemoteLoaded)
        assertTrue(direct.isFinishing)

        // a subscriber gets no ad and no crown
        BillingManager.instance.subscribed = true
        AppData.isRemoteLoaded = false
        val paid = openFromMainScreen()
        assertEquals(View.GONE, paid.binding.crown.visibility)
        idle()
        paid.onBackPressed()
        assertTrue(paid.isFinishing)
        // The flag stays false because no ad ran for the subscriber.
        assertFalse(AppData.isRemoteLoaded)
    }
}
