/*
 * Runs the launcher screen end to end under Robolectric. Each test starts the activity that the
 * manifest names as launcher and waits for its ad flow to end. It then moves the main looper past
 * the splash time-out and checks that exactly one MainActivity start was recorded. @Before
 * initializes WorkManager and marks the first run as done, so the splash follows the
 * returning-user path. @After drains the work, drops the billing singleton and the held remote
 * configs, and clears WorkManager's statics so the next @Before can initialize it again.
 */
package com.garmedor.translator.activity

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.billing.ads.BillingManager
import app.config.AppData
import app.util.AppUtils
import com.garmedor.translator.models.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun startWorkManager() {
        // what the manifest's InitializationProvider (WorkManagerInitializer) does when the process starts
        WorkManager.initialize(context, Configuration.Builder().build())
        // a returning user: the first run is done (SubscriptionTest follows a first run)
        AppUtils.savePreference(context, "string", "first_time", "no")
    }

    @After
    fun reset() {
        finishWork(context)
        BillingManager.instance = null
        AppData.remoteConfigs.clear()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            // WorkManager.initialize throws if an instance already exists, so both static fields
            // are set to null by reflection. finishWork runs first, while the instance still
            // exists.
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /** Starts the manifest's launcher as the device would. */
    private fun launch(): Splash {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The intent comes from the manifest's launcher entry, so this check fails if any other
        // activity takes that role.
        assertEquals(Splash::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(Splash::class.java, intent).setup().get()
    }

    /** The screens started from now until the splash time-out is long past. */
    private fun startedAfterTimeout(): List<String> {
        // Runs every main-looper task due within TIMEOUT + 1000 ms, so a start posted by the
        // time-out path is recorded as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Splash.TIMEOUT + 1000))
        // nextStartedActivity pops one recorded start and returns null once none are left, which
        // ends the sequence. The list therefore holds every start, repeated ones included.
        return generateSequence { shadowOf(context).nextStartedActivity }.map { it.component!!.className }.toList()
    }

    @Test
    fun splashShowsItsAdsThenOpensMainActivityOnce() {
        val splash = launch()
        waitFor("the ads", 300) { splash.isFinishing }
        // the app-open ad loaded and showed, and once dismissed is let go; the interstitial loaded and was handled
        assertNull(splash.appOpenAd)
        assertTrue(splash.isAdShown)
        assertNotNull(splash.adLoader)
        waitFor("the interstitial", 300) { splash.isAdHandled }
        // A one-element list shows that neither the ad dismissal nor the time-out opened
        // MainActivity a second time.
        assertEquals(listOf(MainActivity::class.java.name), startedAfterTimeout())
    }

    @Test
    fun aFailedInterstitialStillOpensMainActivityOnlyOnce() {
        // held before the fetch: no app-open ad, and an interstitial whose unit id fails to load
        AppData.remoteConfigs.add(RemoteConfig("splash_app_open", false, "high", "app_open", 0, "", false, 0))
        // The configs are in AppData.remoteConfigs before launch(), so the activity's first read
        // already sees them. The clear() in reset keeps them out of the other tests.
        AppData.remoteConfigs.add(RemoteConfig("splash_inter", true, "high", "interstitial", 0, "", false, 0))
        val splash = launch()
        waitFor("the failed load", 300) { splash.isFinishing }
        assertNull(splash.appOpenAd)
        // The loader exists but holds no ad, so the failed load, not a shown ad, led the splash to
        // finish.
        assertNull(splash.adLoader!!.interstitialAd)
        assertEquals(listOf(MainActivity::class.java.name), startedAfterTimeout())
    }
}
