/*
 * Tests the onboarding chain, the Subscription screen and the main screen's translate-count gates
 * under Robolectric. Requests go to a local translation server whose base URL each test publishes
 * through the "translate.base.url" system property. The framework never starts activities here:
 * each test pops the intent the previous screen recorded and builds that activity itself, so the
 * order of the pops matters. The first_time preference decides whether a launch goes through
 * FirstScreen and SecondScreen or straight to MainActivity. Whether startBilling ran decides if
 * the ad and subscription gates apply. @After finishes pending work, resets shared app state and
 * clears WorkManager's statics, so no singleton leaks into the next test.
 */
package com.garmedor.translator.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.billing.ads.BillingManager
import app.dialog.LoadingDialog
import app.listeners.TermsFragment
import app.util.AppUtils
import com.android.billingclient.api.BillingClient
import com.daaz.studio.all.language.translator.R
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
import servers.TranslateServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        System.setProperty("translate.base.url", TranslateServer.start())
        // what the manifest's InitializationProvider (WorkManagerInitializer) does when the process starts
        WorkManager.initialize(context, Configuration.Builder().build())
    }

    @After
    fun reset() {
        finishWork(context)
        resetAppState()
        // WorkManager refuses a second initialize while these statics are set, so they are cleared
        // only after the work has been finished.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /** The screen the app started last, or null. */
    private fun started(): String? = shadowOf(context).nextStartedActivity?.component?.className

    /** Opens the screen an intent names, as the device would. */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(context, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The launcher, left once its ads are done. */
    private fun launch(): Splash {
        // The launcher intent is read from the manifest, so the app starts by the same path a
        // device start takes.
        val splash = open(Splash::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        // Returns only once the splash is finishing, so its single forward start is already
        // recorded for the caller to pop.
        waitFor("the splash to move on") { splash.isFinishing }
        return splash
    }

    /** The main screen of a returning user, with text typed. */
    private fun openMain(): MainActivity {
        // The preference is saved before the activity is created, so MainActivity starts as a
        // returning user's. setText only fills the input; nothing is translated until the button
        // is pressed.
        AppUtils.savePreference(context, "string", "first_time", "no")
        return open(MainActivity::class.java).apply { binding.inputLayout.inputEditText.setText("good night") }
    }

    /** Presses translate, waits for the answer, and tells which screen the press opened. */
    private fun MainActivity.translate(): String? {
        binding.content.translateButton.performClick()
        // The result is read only after the progress bar is hidden again.
        waitFor("the answer") { binding.inputLayout.progressBar.visibility == View.GONE }
        // The local server answers "good night" with this text. Every press must translate,
        // including a press that also opens another screen.
        assertEquals("bueno noche", binding.main.resultTv.text.toString())
        // Pops at most one start, so each press is judged only on what it opened itself.
        return started()
    }

    /**
     * getLatestDialog returns the last dialog shown, so this stays false as long as no
     * LoadingDialog has appeared in the test.
     */
    private fun loadingShown() = ShadowDialog.getLatestDialog() is LoadingDialog

    @Test
    fun aFirstRunGoesThroughTheOnboardingAndSubscriptionToMainAndTheNextStartStraightToMain() {
        // This test never sets first_time, so the launcher sends a first run on to FirstScreen.
        launch()
        val first = open(FirstScreen::class.java, shadowOf(context).nextStartedActivity)
        first.findViewById<View>(R.id.next).performClick()
        assertTrue(first.isFinishing)
        val toSecond = shadowOf(context).nextStartedActivity
        assertEquals(SecondScreen::class.java.name, toSecond.component!!.className)
        // Masking with `and` tests only the no-animation bit, whatever other flags the intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, toSecond.flags and Intent.FLAG_ACTIVITY_NO_ANIMATION)
        val second = open(SecondScreen::class.java, toSecond)
        second.findViewById<View>(R.id.next).performClick()
        assertTrue(second.isFinishing)
        val subscription = open(Subscription::class.java, shadowOf(context).nextStartedActivity)
        // first_time still reads "yes" while Subscription ends the onboarding. Only the close
        // below turns it to "no".
        assertEquals("yes", AppUtils.getPreference(context, "first_time"))

        subscription.binding.iconLeft.performClick()
        assertTrue(subscription.isFinishing)
        // On a first run, the close button forwards to MainActivity and records that the first run
        // is done. That is why the second launch below skips the onboarding.
        assertEquals(MainActivity::class.java.name, started())
        assertEquals("no", AppUtils.getPreference(context, "first_time"))

        launch()
        assertEquals(MainActivity::class.java.name, started())
    }

    @Test
    fun theSubscriptionScreenScrollsTogglesItsPlanShowsTheTermsAndCloses() {
        AppUtils.savePreference(context, "string", "first_time", "no")
        // The controller is kept so that the screen can be recreated for the rotation below.
        val controller = Robolectric.buildActivity(Subscription::class.java).setup()
        var screen = controller.get()
        // Every check below reads state only after idle(), so work posted at start, such as the
        // scroll, has already run.
        idle()
        // the offer is scrolled to its end
        val scroll = screen.binding.scroll
        val offer = scroll.getChildAt(0)
        assertTrue(offer.height > scroll.height)
        // The largest possible scrollY is the child's height minus the view's height. For example,
        // an offer 1800 px tall in a 1200 px view ends at scrollY 600.
        assertEquals(offer.height - scroll.height, scroll.scrollY)

        // the yearly plan is chosen; a tap on it toggles it
        fun checkMark() = shadowOf(screen.binding.iconRight.drawable).createdFromResId
        assertTrue(screen.isYearly)
        assertEquals(R.drawable.ic_check, checkMark())
        // Each tap on titleTwo flips isYearly, so two taps bring the yearly plan back.
        screen.binding.titleTwo.performClick()
        idle()
        assertFalse(screen.isYearly)
        assertEquals(R.drawable.ic_uncheck, checkMark())
        screen.binding.titleTwo.performClick()
        idle()
        assertTrue(screen.isYearly)

        // the terms of service in their dialog
        screen.binding.label.performClick()
        idle()
        // The terms are a dialog fragment under the tag "Dialog". The cast fails if any other
        // fragment holds that tag.
        val terms = screen.supportFragmentManager.findFragmentByTag("Dialog") as TermsFragment
        assertTrue(terms.requireDialog().isShowing)
        assertEquals("Terms of Service", terms.requireView().findViewById<TextView>(R.id.header).text.toString())
        assertTrue(terms.requireView().findViewById<TextView>(R.id.text).text.startsWith("By downloading or using the app"))
        // a rotation while they show: the screen is recreated and shows them again
        screen = controller.recreate().get()
        val restored = screen.supportFragmentManager.findFragmentByTag("Dialog") as TermsFragment
        assertEquals("Terms of Service", restored.requireView().findViewById<TextView>(R.id.header).text.toString())
        restored.dismiss()
        idle()

        // the subscription details, and back from them
        screen.findViewById<View>(R.id.textTwo).performClick()
        // textTwo records a start of SubDetails, which is popped and built here. Its back button
        // only finishes it.
        val details = open(SubDetails::class.java, shadowOf(context).nextStartedActivity)
        details.findViewById<View>(R.id.back).performClick()
        assertTrue(details.isFinishing)

        // after the first run, close only leaves the screen
        screen.binding.iconLeft.performClick()
        assertTrue(screen.isFinishing)
        // first_time is "no" here, so unlike on the first run above, closing starts nothing.
        assertNull(started())
    }

    @Test
    fun aBuyIsCancelledUntilApprovedThenThePurchaseMakesThePremiumUserWhomNoGateStops() {
        // Billing is started before MainActivity is created, so the screen has an interstitial
        // loader, as checked next.
        val billing = startBilling()
        val main = openMain()
        assertNotNull(main.interstitialAdLoader)
        main.binding.rootView.findViewById<View>(R.id.crown).performClick()
        val screen = open(Subscription::class.java, shadowOf(context).nextStartedActivity)

        // the store answers cancelled: nothing changes
        screen.binding.button.performClick()
        // Until approveNextPurchase is called, a press ends with no subscription, no toast, and
        // the screen still open.
        idle()
        assertFalse(billing.subscribed)
        assertNull(ShadowToast.getLatestToast())
        assertFalse(screen.isFinishing)

        // approved: bought, acknowledged, subscribed
        BillingClient.approveNextPurchase(context)
        screen.binding.button.performClick()
        idle()
        assertTrue(billing.subscribed)
        var acknowledged: Boolean? = null
        // The purchase query answers through a callback that idle() delivers. single() fails
        // unless exactly one subscription purchase exists.
        billing.billingClient.queryPurchasesAsync("subs") { _, purchases -> acknowledged = purchases.single().isAcknowledged }
        idle()
        assertEquals(true, acknowledged)
        screen.binding.iconLeft.performClick()

        // no translate opens Subscription or an interstitial any more
        repeat(6) {
            assertNull(main.translate())
            assertFalse(loadingShown())
        }
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun anUnpaidUsersTranslatesOpenTheInterstitialAndSubscriptionAsAdConfigCounts() {
        startBilling()
        val main = openMain()
        // These counters give the schedule traced below. Presses one and two only count. The third
        // shows the interstitial and the fourth opens Subscription. The fifth starts a new count.
        assertEquals(3, main.subscriptionConfig!!.counter)
        assertEquals(2, main.adConfig!!.counter)
        val loader = main.interstitialAdLoader!!
        // The ad is awaited first, so the third press has a loaded ad to show.
        waitFor("the interstitial") { loader.interstitialAd != null }

        // two presses count; the third shows the loading dialog, then the interstitial
        repeat(2) {
            assertNull(main.translate())
            assertFalse(loadingShown())
        }
        // The current ad is kept so it can be told apart from the one loaded after it.
        val ad = loader.interstitialAd
        assertNull(main.translate())
        val dialog = ShadowDialog.getLatestDialog() as LoadingDialog
        assertTrue(dialog.isShowing)
        // Moving the looper forward by the placement's dialogTime closes the loading dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(main.adConfig!!.dialogTime))
        assertFalse(dialog.isShowing)
        // shown and dismissed, the ad is replaced by a new one
        waitFor("the next interstitial") { loader.interstitialAd != null && loader.interstitialAd !== ad }

        // the fourth opens Subscription, and the count starts again
        assertEquals(Subscription::class.java.name, main.translate())
        assertNull(main.translate())

        // the crown and the line above the ad open it too
        main.binding.rootView.findViewById<View>(R.id.crown).performClick()
        // The crown and removeAds open Subscription whatever the translate count is.
        assertEquals(Subscription::class.java.name, started())
        main.binding.rootView.findViewById<View>(R.id.removeAds).performClick()
        assertEquals(Subscription::class.java.name, started())
    }

    @Test
    fun buyBeforeBillingIsReadyDoesNothingAndBackLeavesTheSecondPage() {
        // no billing manager yet, then one that has not connected
        val screen = open(Subscription::class.java)
        // The first press happens with no BillingManager instance at all. The second happens with
        // a fresh one that was never initialized. Neither may start a purchase, show a toast or
        // close the screen.
        screen.binding.button.performClick()
        BillingManager.instance = BillingManager()
        screen.binding.button.performClick()
        idle()
        assertNull(ShadowToast.getLatestToast())
        assertNull(started())
        assertFalse(screen.isFinishing)

        // SecondScreen is opened directly, outside the onboarding chain, and back only finishes
        // it.
        val second = open(SecondScreen::class.java)
        second.findViewById<View>(R.id.back).performClick()
        assertTrue(second.isFinishing)
        assertNull(started())
        // first_time is never set in this test and still reads "yes" after it.
        assertEquals("yes", AppUtils.getPreference(context, "first_time"))
    }
}
