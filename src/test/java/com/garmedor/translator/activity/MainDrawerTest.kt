/*
 * Exercises the main screen's navigation drawer: each row's intent, the app-language dialog and
 * restart, the rating dialog with its star threshold, and the in-app update check. Helpers open
 * the drawer with the menu button, advance animation frames by hand, and read the next started
 * intent from the application's shadow, unwrapping choosers. The update test puts a
 * FakeAppUpdateManager subclass on the screen before setup. resetAppState() after each test clears
 * preferences such as "rating" and "app_language".
 */
package com.garmedor.translator.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import app.dialog.LanguageDialog
import app.dialog.RatingDialog
import app.util.AppUtils
import com.daaz.studio.all.language.translator.R
import com.garmedor.translator.helper.SimpleRatingBar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The main screen's drawer and its rows, the rating dialog, and the in-app update check. */
@RunWith(RobolectricTestRunner::class)
class MainDrawerTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        resetAppState()
    }

    private fun open(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Lets the drawer slide as a device's frames would (Robolectric draws none). */
    private fun MainActivity.frames() = repeat(50) {
        // Fifty steps of 16 ms, about 800 ms in all. Each step advances the main looper and then
        // calls computeScroll, which moves the drawer's scroller; without it the drawer never
        // finishes opening or closing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        binding.rootView.computeScroll()
    }

    /** Opens the drawer with the tool bar's menu button and taps one of its rows. */
    private fun MainActivity.row(id: Int) {
        findViewById<View>(R.id.menuButton).performClick()
        frames()
        // Checked after the frames, so a row is tapped only on a fully open drawer; the frames
        // after the tap let the drawer close.
        assertTrue(binding.rootView.isDrawerOpen(GravityCompat.START))
        findViewById<View>(id).performClick()
        frames()
    }

    /**
     * Each call takes one recorded intent, so null means nothing was started since the last call.
     */
    private fun started(): Intent? = shadowOf(context).nextStartedActivity

    /** The intent a chooser offers. */
    @Suppress("DEPRECATION")
    private fun Intent.chosen(): Intent {
        // A chooser wraps the real intent in EXTRA_INTENT; this checks the wrapper and returns the
        // intent inside it.
        assertEquals(Intent.ACTION_CHOOSER, action)
        return getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun theDrawerOpensAndEachRowStartsItsIntentAndClosesIt() {
        val main = open()
        val drawer = main.binding.rootView
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        main.row(R.id.drawerFeedback)
        val mail = started()!!.chosen()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.data.toString())
        assertEquals("Help or FeedBack For Language Translator", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        main.row(R.id.drawerShare)
        val share = started()!!.chosen()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        main.row(R.id.drawerPrivacy)
        assertEquals("https://privacy.example/privacy-policy", started()!!.data.toString())

        main.row(R.id.drawerUpdate)
        // The update row opens the store's page for this package and shows a toast.
        assertEquals("market://details?id=${context.packageName}", started()!!.data.toString())
        assertEquals("Checking for update", ShadowToast.getTextOfLatestToast())
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        main.row(R.id.drawerSubscription)
        val store = started()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/account/subscriptions", store.data.toString())

        // with no app for the link, the privacy row says so instead of failing
        shadowOf(context).checkActivities(true)
        main.row(R.id.drawerPrivacy)
        assertEquals("No app found to open this link ", ShadowToast.getTextOfLatestToast())
    }

    /** Taps a language of the app-language dialog (its list laid out as on a device). */
    private fun LanguageDialog.pick(language: String) {
        val list = findViewById<RecyclerView>(R.id.rv)
        // A 1000 by 5000 pixel layout binds the rows up to the chosen one, whose position comes
        // from the same AppUtils.getAppLanguages() list the dialog shows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 5000)
        val row = list.findViewHolderForAdapterPosition(AppUtils.getAppLanguages().indexOf(language))!!.itemView
        assertEquals(language, row.findViewById<TextView>(R.id.lang).text.toString())
        row.performClick()
        idle()
        assertFalse(isShowing)
    }

    @Test
    fun anotherAppLanguageIsSavedAndRestartsTheMainScreen() {
        val main = open()
        main.row(R.id.drawerLanguage)
        val cancelled = ShadowDialog.getLatestDialog() as LanguageDialog
        assertTrue(cancelled.isShowing)
        assertFalse(main.binding.rootView.isDrawerOpen(GravityCompat.START))
        cancelled.findViewById<View>(R.id.cancel).performClick()
        idle()
        assertFalse(cancelled.isShowing)

        // the language in use again: nothing restarts
        main.row(R.id.drawerLanguage)
        (ShadowDialog.getLatestDialog() as LanguageDialog).pick("English")
        // Picking the language already in use starts nothing and keeps the screen alive.
        assertEquals(null, started())
        assertFalse(main.isFinishing)

        // another: it is saved, and the main screen starts again in a new task
        main.row(R.id.drawerLanguage)
        (ShadowDialog.getLatestDialog() as LanguageDialog).pick("French")
        assertEquals("French", AppUtils.getPreference(context, "app_language"))
        val restart = started()!!
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        // Masking with the three flags checks that all of them are set, while ignoring any others
        // the intent carries.
        assertEquals(flags, restart.flags and flags)
        assertTrue(main.isFinishing)
    }

    /** Touches the bar's n-th star (each star is a fifth of the bar, gaps included). */
    private fun SimpleRatingBar.rate(stars: Int) {
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // The centre of star n: with five equal stars, x = width * (2n - 1) / 10. For 3 stars on a
        // 500 px bar, x = 250, the middle of the bar.
        val x = measuredWidth * (2 * stars - 1) / 10f
        val y = measuredHeight / 2f
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point and time make one tap; each event is recycled after
        // it is dispatched.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(now, now, action, x, y, 0)
            dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** Rate in the drawer: the dialog opens, stars are given, and its button is pressed. */
    private fun MainActivity.rate(stars: Int): String {
        row(R.id.drawerRate)
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        assertTrue(dialog.isShowing)
        val exit = dialog.findViewById<TextView>(R.id.exit)
        // The exit button stays hidden until a rating is given.
        assertEquals(View.GONE, exit.visibility)
        assertEquals("Later", dialog.findViewById<TextView>(R.id.cancel).text.toString())
        dialog.findViewById<SimpleRatingBar>(R.id.ratingBar).rate(stars)
        assertEquals(stars.toFloat(), dialog.findViewById<SimpleRatingBar>(R.id.ratingBar).rating)
        assertEquals(View.VISIBLE, exit.visibility)
        val label = exit.text.toString()
        exit.performClick()
        assertFalse(dialog.isShowing)
        return label
    }

    @Test
    fun rateSendsFeedbackForThreeStarsOrFewerAndOpensTheStoreForMoreThenItIsDone() {
        val main = open()
        // "Later" closes the dialog and asks again next time
        main.row(R.id.drawerRate)
        val later = ShadowDialog.getLatestDialog() as RatingDialog
        later.findViewById<View>(R.id.cancel).performClick()
        assertFalse(later.isShowing)
        // "Later" stores "not" under "rating", so the next tap on the row shows the dialog again.
        assertEquals("not", AppUtils.getPreference(context, "rating"))

        // Three stars label the button "Give Feedback  ", trailing spaces included, send a mail
        // chooser, and set rating to "done".
        assertEquals("Give Feedback  ", main.rate(3))
        val mail = started()!!.chosen()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("FeedBack For Language Translator", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("done", AppUtils.getPreference(context, "rating"))
        val dialogs = ShadowDialog.getShownDialogs().size
        main.row(R.id.drawerRate)
        assertEquals("Rating done already ", ShadowToast.getTextOfLatestToast())
        // Once rating is "done", the row shows a toast and no dialog, so the count of shown
        // dialogs does not change.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)

        // another user, who gives four stars: the store's page, and rating is done too
        AppUtils.savePreference(context, "string", "rating", "not")
        assertEquals("Rate Us", main.rate(4))
        val store = started()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${context.packageName}", store.data.toString())
        assertEquals("done", AppUtils.getPreference(context, "rating"))
        main.row(R.id.drawerRate)
        assertEquals("Rating done already ", ShadowToast.getTextOfLatestToast())
        // Exactly one dialog more than before, the four-star one; the tap after it showed none.
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size)
    }

    /** The library's fake store, noting the update availability each flow was started with. */
    private class Store : FakeAppUpdateManager(RuntimeEnvironment.getApplication()) {
        val flows = mutableListOf<Int>()

        override fun startUpdateFlowForResult(info: AppUpdateInfo, type: Int, activity: Activity, code: Int): Boolean {
            assertEquals(AppUpdateType.IMMEDIATE to 100, type to code)
            flows += info.updateAvailability()
            return super.startUpdateFlowForResult(info, type, activity, code)
        }
    }

    @Test
    fun theUpdateCheckStartsTheImmediateFlowOnlyWhenTheStoreOffersAnUpdateAndResumesIt() {
        // updateManager is set on the built activity before setup(), so the screen's start-up
        // check uses this store.
        fun openWith(store: Store) = Robolectric.buildActivity(MainActivity::class.java).also {
            it.get().updateManager = store
            it.setup()
            idle()
        }

        val none = Store()
        // With no update offered, neither start-up nor a pause and resume starts a flow.
        openWith(none).pause().resume()
        idle()
        assertEquals(emptyList<Int>(), none.flows)

        val offered = Store()
        // Marks version code 2 as available, so the start-up check starts the immediate flow.
        offered.setUpdateAvailable(2)
        val screen = openWith(offered)
        assertEquals(listOf(UpdateAvailability.UPDATE_AVAILABLE), offered.flows)
        assertTrue(offered.isImmediateFlowVisible)

        // the user accepts and the download runs; back on the screen, the update in progress goes on
        offered.userAcceptsUpdate()
        offered.downloadStarts()
        // Resuming while the accepted download runs starts the flow again, now with
        // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, so the list holds both values in that order.
        screen.pause().resume()
        idle()
        assertEquals(listOf(UpdateAvailability.UPDATE_AVAILABLE, UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS), offered.flows)
    }
}
