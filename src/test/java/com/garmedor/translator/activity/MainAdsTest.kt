/*
 * Checks that an unpaid user's main screen shows a native ad after its place holder, a banner, and
 * a loaded translate interstitial. It then checks that subscribing through the Subscription screen
 * removes the ads from the open screen and keeps a new screen from loading any. The second test
 * clears the native ad's remote-config id so that its load fails. startBilling() comes before
 * open() in both tests, and resetAppState() runs after each.
 */
package com.garmedor.translator.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.billing.ads.BillingManager
import app.config.AppData
import app.util.AppUtils
import com.android.billingclient.api.BillingClient
import com.daaz.studio.all.language.translator.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen's native ad and banner (and the translate interstitial) through the ad stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainAdsTest {
    /**
     * The application context, used to take the Subscription screen's intent and to approve its
     * purchase.
     */
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        resetAppState()
    }

    private fun open(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun anUnpaidUserSeesTheNativeAdTheBannerAndTheInterstitialUntilSubscribing() {
        // Billing is started before the screen opens, the same order the other ad tests keep.
        startBilling()
        val main = open()
        val container = main.binding.content.nativeAdContainer
        val banner = main.binding.main.root
        waitFor("the native ad") { container.visibility == View.VISIBLE }
        // its place holder shows for two seconds, then the ad
        assertEquals(View.VISIBLE, main.binding.content.adLoadingView.visibility)
        // Two seconds of main-looper time end the place holder's delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals(View.GONE, main.binding.content.adLoadingView.visibility)
        val ad = main.binding.main.nativeView.getChildAt(0) as NativeAdView
        assertEquals("Ad", (ad.headlineView as TextView).text.toString())
        assertEquals(View.INVISIBLE, ad.bodyView.visibility)
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(banner.getChildAt(0) is AdView)
        // a refresh loads into the banner already there
        (banner.getChildAt(0) as AdView).loadAd(AdRequest.Builder().build())
        idle()
        assertEquals(1, banner.childCount)
        // The interstitial loads in the background, so the test waits for its ad.
        waitFor("the translate interstitial") { main.interstitialAdLoader?.interstitialAd != null }

        // the user subscribes: the billing check takes the ads away
        main.findViewById<View>(R.id.crown).performClick()
        // Robolectric starts no activity by itself, so the crown's recorded intent is used to
        // build the Subscription screen.
        val offer = Robolectric.buildActivity(Subscription::class.java, shadowOf(context).nextStartedActivity).setup().get()
        // Makes the next purchase flow succeed, so pressing the offer's button subscribes.
        BillingClient.approveNextPurchase(context)
        offer.binding.button.performClick()
        idle()
        // The main screen, still open, hides both ads once subscribed, without being reopened.
        assertTrue(BillingManager.instance!!.subscribed)
        assertEquals(View.GONE, container.visibility)
        assertEquals(View.GONE, banner.visibility)

        // a subscriber's main screen loads none
        val paid = open()
        idle()
        assertEquals(View.GONE, paid.binding.content.nativeAdContainer.visibility)
        assertEquals(View.GONE, paid.binding.main.root.visibility)
        // A subscriber's screen creates no interstitial loader at all.
        assertNull(paid.interstitialAdLoader)
    }

    @Test
    fun aNativeAdThatFailsToLoadHidesItsContainerAndPlaceHolder() {
        startBilling()
        // The remote-config entry is replaced in place by a copy with its id cleared. Only the
        // native ad's load fails; the banner's config stays as it was.
        val native = AppUtils.getRemoteConfig("main_native")!!
        AppData.remoteConfigs[AppData.remoteConfigs.indexOf(native)] = native.copy(id = "")
        val main = open()
        idle()
        assertEquals(View.GONE, main.binding.content.nativeAdContainer.visibility)
        assertEquals(View.GONE, main.binding.content.adLoadingView.visibility)
        // Only the native container and its place holder hide; the banner still shows.
        assertEquals(View.VISIBLE, main.binding.main.root.visibility)
    }
}
