/*
 * Robolectric tests for the history and favourites screens, run against a Room database built
 * fresh for each test, with rows inserted directly through the DAO. save writes numbered
 * translations, and table reads the raw A_ID, isFavourite and isDelete columns, so each test can
 * check both what a screen shows and what it left in storage. The screens are opened from the main
 * screen's buttons, and opened() builds whichever activity the application context was last asked
 * to start. The tests cover newest-first order, opening rows, favouriting, selection and deletion
 * that keeps favourites, select-all over rows out of view, and the native and interstitial ads of
 * unpaid and paid users.
 */
package com.garmedor.translator.activity

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.adapter.HistoryAdapter
import app.billing.ads.BillingManager
import app.config.AppData
import app.lang.model.TranslationEntry
import app.util.AppUtils
import com.daaz.studio.all.language.translator.R
import com.garmedor.translator.database.DataBase
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The history and favourites screens, opened from the main screen. */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun openDatabase() {
        // allowMainThreadQueries lets save and table query on the test thread. The app's singleton
        // is replaced so the screens read the same database the test writes.
        DataBase.instance = Room.databaseBuilder(context, DataBase::class.java, "Language_Translator")
            .allowMainThreadQueries().fallbackToDestructiveMigration().build()
    }

    @After
    fun reset() {
        // The two AppData fields are shared across tests: a leftover history-selection callback or
        // remote-loaded flag would change the next test's screen.
        resetAppState()
        AppData.onHistorySelectionCount = null
        AppData.isRemoteLoaded = false
    }

    /** Saves word1..wordN (English to Spanish, the last one newest); the ids in that order. */
    private fun save(count: Int, favourites: Set<Int> = emptySet()): List<Int> = (1..count).map {
        // An id of 0 lets Room assign the key, and insert returns the new row id. For example,
        // save(3, setOf(2)) writes word1, word2 and word3 and favourites only word2.
        DataBase.instance.translationDao().insert(
            TranslationEntry(0, "word$it", "en", "English", "flag_en", "palabra$it", "es", "Spanish", "flag_es", it in favourites, false)
        ).toInt()
    }

    /** The rows of the table: id to (isFavourite, isDelete). */
    private fun table(): Map<Int, Pair<Boolean, Boolean>> = DataBase.instance.openHelper.readableDatabase
        .query("select A_ID, isFavourite, isDelete from ETranslation").use {
            // generateSequence stops at the first null, which is when moveToNext runs out of rows;
            // each row becomes id to (isFavourite, isDelete), with 1 read as true.
            generateSequence { if (it.moveToNext()) it.getInt(0) to ((it.getInt(1) == 1) to (it.getInt(2) == 1)) else null }.toMap()
        }

    private inline fun <reified T : android.app.Activity> opened(): T {
        // The main screen starts the next screen through the application context, so that
        // context's shadow holds the intent.
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun openHistory(): HistoryScreen {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.historyButton.performClick()
        return opened()
    }

    private fun openFavourites(): FavouriteScreen {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.favouritesButton.performClick()
        return opened()
    }

    /** Lays a list out at the given height so that the rows in view exist, as on a device. */
    private fun RecyclerView.layOut(height: Int = 3000) {
        // Rows exist only after layout; the default 3000 pixels fits every row these tests read,
        // while a smaller height leaves some rows unbound.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, height)
    }

    private fun RecyclerView.row(position: Int): View {
        layOut()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads each position's input text, so it relies on every row fitting in the 3000-pixel
     * layout.
     */
    private fun RecyclerView.texts(): List<String> = (0 until adapter!!.itemCount).map {
        row(it).findViewById<TextView>(R.id.input_text).text.toString()
    }

    private fun ImageView.icon(): Int = shadowOf(drawable).createdFromResId

    /**
     * A hidden list counts as 0 rows, so waiting for 0 also covers a screen that hides the list
     * but keeps its adapter.
     */
    private fun HistoryScreen.rows(): Int = if (binding.list.visibility == View.VISIBLE) binding.list.adapter!!.itemCount else 0

    /** Answers the latest dialog's Yes. */
    private fun confirm() {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun historyListsTheTranslationsNewestFirstAndARowOpensOrFavouritesIt() {
        save(3)
        val screen = openHistory()
        waitFor("the history") { screen.rows() == 3 }
        val list = screen.binding.list
        // Newest first: word3 was inserted last.
        assertEquals(listOf("word3", "word2", "word1"), list.texts())
        assertEquals("palabra3", list.row(0).findViewById<TextView>(R.id.output_text).text.toString())
        // Both flag icons are checked through the drawable resource they were created from.
        assertEquals(R.drawable.flag_en, list.row(0).findViewById<ImageView>(R.id.input_flag).icon())
        assertEquals(R.drawable.flag_es, list.row(0).findViewById<ImageView>(R.id.output_flag).icon())
        assertEquals(View.GONE, screen.binding.title.visibility)
        assertEquals(View.VISIBLE, screen.binding.header.selection.visibility)
        assertEquals(View.VISIBLE, screen.binding.header.cross.visibility)

        // A tap on a row opens TranslationScreen with that row's input and output.
        list.row(1).performClick()
        val translation = opened<TranslationScreen>()
        assertEquals("word2", translation.binding.input.text.toString())
        assertEquals("palabra2", translation.binding.output.text.toString())

        list.row(1).findViewById<View>(R.id.favourite).performClick()
        assertEquals("Added To Favourites", ShadowToast.getTextOfLatestToast())
        // The toast appears at once, but the flag is written asynchronously, so the test waits for
        // the adapter's item to change before checking the icon.
        waitFor("the favourite") { (list.adapter as HistoryAdapter).historyList[1].isFavourite }
        assertEquals(R.drawable.ic_favourite_fill, list.row(1).findViewById<ImageView>(R.id.favourite).icon())
        list.row(1).findViewById<View>(R.id.favourite).performClick()
        assertEquals("Removed From Favourites", ShadowToast.getTextOfLatestToast())
        waitFor("the unfavourite") { !(list.adapter as HistoryAdapter).historyList[1].isFavourite }
        assertEquals(R.drawable.ic_favourite_un_fill_grey, list.row(1).findViewById<ImageView>(R.id.favourite).icon())
    }

    @Test
    fun selectedRowsAreDeletedAndFavouritesStayFavourites() {
        // ids[i] belongs to word(i+1), so ids[3] is the favourite word4 and ids[4] is word5 at the
        // top.
        val ids = save(5, favourites = setOf(4))
        val screen = openHistory()
        waitFor("the history") { screen.rows() == 5 }
        val header = screen.binding.header
        val list = screen.binding.list

        // the first tap on select starts selection mode; a row tap then selects it
        header.selection.performClick()
        // The first tap only enters selection mode, with nothing selected yet.
        assertEquals("0 Selected", header.title.text.toString())
        assertEquals(R.drawable.ic_selection_all, header.selection.icon())
        list.row(0).findViewById<View>(R.id.check).performClick() // word5
        // In selection mode a tap on the row selects it, just as the check box does.
        list.row(1).performClick() // word4, a favourite
        assertEquals("2 Selected", header.title.text.toString())
        list.row(0).findViewById<View>(R.id.check).performClick()
        // Tapping word5's check twice unselects and reselects it, leaving the count at 2.
        list.row(0).findViewById<View>(R.id.check).performClick()
        assertEquals("2 Selected", header.title.text.toString())
        header.cross.performClick()
        confirm()
        waitFor("the delete") { ShadowToast.getTextOfLatestToast() == "Successfully Delete" }
        waitFor("the history") { screen.rows() == 3 }
        assertEquals(listOf("word3", "word2", "word1"), list.texts())
        // After the delete the header goes back to its "History" title.
        assertEquals("History", header.title.text.toString())
        // word5 is gone; the favourite word4 is only taken out of history
        assertEquals(mapOf(ids[0] to (false to false), ids[1] to (false to false), ids[2] to (false to false),
            ids[3] to (true to true)), table())
    }

    @Test
    fun deleteAllEmptiesTheHistoryButKeepsTheFavourites() {
        val ids = save(3, favourites = setOf(2))
        val screen = openHistory()
        waitFor("the history") { screen.rows() == 3 }
        // With nothing selected, cross asks to delete all history.
        screen.binding.header.cross.performClick()
        confirm()
        waitFor("the empty history") { screen.rows() == 0 }
        assertEquals("Successfully Delete", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, screen.binding.title.visibility)
        assertEquals(View.GONE, screen.binding.header.cross.visibility)
        assertEquals(View.GONE, screen.binding.header.selection.visibility)
        // Non-favourites are removed from the table; the favourite word2 only gets isDelete set,
        // so it remains as (true, true).
        assertEquals(mapOf(ids[1] to (true to true)), table())

        // the favourite is still on the favourites screen
        val favourites = openFavourites()
        waitFor("the favourites") { favourites.binding.list.adapter?.itemCount == 1 }
    }

    @Test
    fun selectAllCoversRowsOutOfViewAndCountsEachRowOnce() {
        val ids = save(12)
        val screen = openHistory()
        waitFor("the history") { screen.rows() == 12 }
        val list = screen.binding.list
        val header = screen.binding.header
        // Only a few rows fit in 300 pixels, so most rows have never been bound when select-all
        // runs.
        list.layOut(300) // a few rows in view
        header.selection.performClick()
        // The second tap selects every row, including the unbound ones counted in "12 Selected".
        header.selection.performClick()
        list.layOut(300)
        assertEquals("12 Selected", header.title.text.toString())

        // one row unselected; scrolling down and back binds the rows again
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("11 Selected", header.title.text.toString())
        list.scrollToPosition(11)
        list.layOut(300)
        list.scrollToPosition(0)
        list.layOut(300)
        // Binding rows again while scrolling must not add their ids a second time, so the set
        // still holds 11.
        assertEquals(11, (list.adapter as HistoryAdapter).selectedIds.size)

        header.cross.performClick()
        confirm()
        waitFor("the delete") { screen.rows() == 1 }
        // Only the unselected word12 survives.
        assertEquals(setOf(ids[11]), table().keys)
    }

    @Test
    fun favouritesListsTheFavouritesAndUnfavouritingRemovesThem() {
        // word1 and word3 are favourites, listed newest first as word3 then word1.
        val ids = save(3, favourites = setOf(1, 3))
        val screen = openFavourites()
        val list = screen.binding.list
        waitFor("the favourites") { list.adapter?.itemCount == 2 }
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, screen.binding.emptyText.visibility)
        assertEquals(listOf("word3", "word1"), list.texts())

        list.row(1).performClick()
        assertEquals("word1", opened<TranslationScreen>().binding.input.text.toString())

        // On this screen unfavouriting removes the row from the list, not only its icon.
        list.row(0).findViewById<View>(R.id.favourite).performClick()
        assertEquals("Removed From Favourites", ShadowToast.getTextOfLatestToast())
        waitFor("the unfavourite") { list.adapter?.itemCount == 1 }
        assertEquals(listOf("word1"), list.texts())
        list.row(0).findViewById<View>(R.id.favourite).performClick()
        // When the last favourite goes, the list is hidden and emptyText shown.
        waitFor("the empty favourites") { screen.binding.emptyText.visibility == View.VISIBLE }
        assertEquals(View.GONE, list.visibility)
        // both stay in history
        assertEquals(ids.associateWith { false to false }, table())

        // The toolbar's crown opens Subscription, and its back finishes the screen.
        screen.binding.toolbar.crown.performClick()
        assertEquals(Subscription::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
        screen.binding.toolbar.back.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anUnpaidUserSeesTheNativeAdAndTheInterstitialOnLeaving() {
        save(2)
        // A BillingManager for an unpaid user; the ad placements come from the remote config, so
        // the test waits for them before opening the screen.
        BillingManager.instance = BillingManager().also { it.initialize(context) }
        AppUtils.initRemoteConfig(context) { }
        waitFor("the ad placements") { AppData.remoteConfigs.isNotEmpty() }

        // the ad loads behind a shimmer and shows two seconds later (the shimmer's animation runs
        // the clock on to then)
        val screen = openHistory()
        idle()
        assertEquals(View.GONE, screen.binding.shimmer.visibility)
        assertEquals(View.VISIBLE, screen.binding.nativeView.visibility)
        val ad = screen.binding.nativeView.getChildAt(0) as NativeAdView
        assertEquals("Ad", (ad.headlineView as TextView).text.toString())

        // back: the loading dialog, then the interstitial, whose dismissal leaves the screen
        assertNotNull(screen.interstitial!!.interstitialAd)
        screen.binding.header.sideMenu.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(screen.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertFalse(dialog.isShowing)
        assertNull(screen.interstitial!!.interstitialAd) // shown and dismissed
        assertTrue(screen.isFinishing)

        // an ad that fails to load hides its place; a subscriber gets no ads and leaves at once
        val native = AppUtils.getRemoteConfig("history_native")!!
        // The native placement is replaced in the shared list by a copy with its id changed, at
        // the same index, so the next screen's native ad fails to load.
        AppData.remoteConfigs[AppData.remoteConfigs.indexOf(native)] = native.copy(id = "")
        val failed = openHistory()
        idle()
        assertEquals(View.GONE, failed.binding.shimmer.visibility)
        assertEquals(View.GONE, failed.binding.nativeView.visibility)
        // A subscribed user gets no loading dialog or interstitial, so back finishes the screen at
        // once.
        BillingManager.instance.subscribed = true
        val paid = openHistory()
        idle()
        paid.onBackPressed()
        assertTrue(paid.isFinishing)
    }
}
