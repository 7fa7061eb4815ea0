/*
 * Robolectric tests of the interstitial and native ad loaders. Ad callbacks arrive through the
 * main looper, so each step is followed by idle() before its events are checked. The interstitial
 * test shows the ad from inside onLoaded, then shows the same ad again, then loads with an empty
 * id. The native test runs a load that works and one that fails in the same idle.
 */
package app.billing.ads

import android.app.Activity
import android.os.Looper
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdLoadersTest {
    /**
     * Runs everything queued on the main looper, including the ad SDK's load and show callbacks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun anInterstitialShownFromItsOnLoadedIsDismissedThroughTheLoader() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val loader = InterstitialAdLoader(activity, null, 2)
        val events = ArrayList<String>()
        var shown: InterstitialAd? = null
        // as the splash screen does: the ad is shown from onLoaded, before the loader sets its callback
        loader.loadInterstitial("ca-app-pub-test/splash-inter", false,
            { events.add("loaded"); shown = loader.interstitialAd; shown!!.show(activity) }, { events.add("failed") }, { events.add("dismissed") })
        idle()
        // "dismissed" arrives in the same idle as "loaded". The loader's dismiss handling
        // therefore works even when the ad is shown before loadInterstitial returns.
        assertEquals(listOf("loaded", "dismissed"), events)
        // After dismissal the loader no longer holds the ad.
        assertNull(loader.interstitialAd)
        // the same ad again fails to show: the caller goes on as after a failed load
        shown!!.show(activity)
        idle()
        // Showing a used ad reaches the failed callback, not dismissed.
        assertEquals(listOf("loaded", "dismissed", "failed"), events)
        events.clear()

        // a placement without an ad unit id fails to load
        loader.loadInterstitial("", false, { events.add("loaded") }, { events.add("failed") }, { events.add("dismissed") })
        idle()
        // An empty id reaches only the failed callback.
        assertEquals(listOf("failed"), events)
    }

    @Test
    fun aNativeAdReachesTheLoadedCallbackAndAFailureTheFailedOne() {
        val context = Robolectric.buildActivity(Activity::class.java).get()
        var ad: NativeAd? = null
        var failure: String? = null
        NativeAdLoader.loadNativeAd(context, "ca-app-pub-test/native", { ad = it }, { failure = it })
        // This success callback would clear ad, so a non-null ad afterwards means this call
        // reached only its failure callback.
        NativeAdLoader.loadNativeAd(context, "", { ad = null }, { failure = it })
        idle()
        assertNotNull(ad!!.mediaContent)
        assertNotNull(failure)
    }
}
