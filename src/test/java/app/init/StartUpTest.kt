/*
 * Robolectric tests of the two startup paths that set up billing and the ad placements. One path
 * is a connectivity broadcast handled by NetworkChangeReceiver, which posts InitRunnable. The
 * other is InternetChangeWorker run through WorkManager after InitializationProvider starts it as
 * the manifest would. networkChange fakes the active network through the ConnectivityManager
 * shadow and then sends the broadcast. reset clears the billing singleton, the placements and
 * WorkManager's static instances, so the next test can start everything again.
 */
package app.init

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.billing.ads.BillingManager
import app.config.AppData
import app.util.AppUtils
import com.garmedor.translator.helper.InternetChangeWorker
import com.garmedor.translator.receivers.NetworkChangeReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The placements the screens look up. */
    private val placements = listOf("bp_translate_scr_inter", "bp_dic_scr_inter", "dic_adaptive_banner", "camera_back_inter",
        "splash_app_open", "splash_inter", "main_translate_sub", "main_translate_inter",
        "conversation_save_sub", "conversation_back_inter", "conversation_banner", "multi_adaptive_banner",
        "bp_history_scr_inter", "history_native", "main_native", "main_banner")

    @After
    fun reset() {
        BillingManager.instance = null
        AppData.remoteConfigs.clear()
        // WorkManager keeps a process-wide instance and rejects a second initialization. Clearing
        // both static fields by reflection lets the next test's InitializationProvider initialize
        // it again.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun networkChange(connected: Boolean) {
        val state = if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        // Arguments are state, type, subtype, isAvailable and isConnected; only isConnected
        // decides what the receiver does.
        shadowOf(context.getSystemService(ConnectivityManager::class.java))
            .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, connected))
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Runs the InitRunnable the receiver posted and the asynchronous billing and config
        // callbacks it starts.
        idle()
    }

    @Test
    fun aNetworkChangeStartsBillingAndFillsThePlacementsFromAdConfig() {
        context.registerReceiver(NetworkChangeReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // Disconnected: the receiver posts nothing, so there is neither a manager nor any
        // placement.
        networkChange(connected = false)
        assertNull(BillingManager.instance)
        assertTrue(AppData.remoteConfigs.isEmpty())

        networkChange(connected = true)
        val manager = BillingManager.instance!!
        assertTrue(manager.ready)
        assertFalse(manager.subscribed)
        // Each placement a screen looks up is present, and none besides them.
        assertEquals(placements.toSet(), AppData.remoteConfigs.map { it.name }.toSet())
        val camera = AppUtils.getRemoteConfig("camera_back_inter")!!
        assertTrue(camera.show)
        assertEquals(1, camera.counter)

        // a second change starts both again; every placement still answers as before
        val before = placements.map { AppUtils.getRemoteConfig(it) }
        // A second connected change runs initialization again. It must keep the same manager and
        // leave every placement lookup equal to before.
        networkChange(connected = true)
        assertSame(manager, BillingManager.instance)
        assertEquals(before, placements.map { AppUtils.getRemoteConfig(it) })
    }

    @Test
    fun theWorkerFetchesTheConfigOnlyWhileNoneIsHeld() {
        // what the manifest's InitializationProvider does when the process starts
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // Available only because InitializationProvider initialized WorkManager just above.
        val workManager = WorkManager.getInstance(context)
        // The second run starts with the placements already held, and its count must stay the
        // same.
        repeat(2) {
            val request = OneTimeWorkRequest.Builder(InternetChangeWorker::class.java).build()
            workManager.enqueue(request)
            // Work runs on WorkManager's own threads, so this waits in real time and idles the
            // main looper between checks. The 10-second deadline fails the test instead of
            // hanging.
            val deadline = System.currentTimeMillis() + 10_000
            while (workManager.getWorkInfoById(request.id).get().state != WorkInfo.State.SUCCEEDED) {
                assertTrue("the worker did not finish", System.currentTimeMillis() < deadline)
                idle()
                Thread.sleep(20)
            }
            idle()
            // The same count after both runs shows the second run added no duplicate placements.
            assertEquals(placements.size, AppData.remoteConfigs.size)
        }
        // The worker path also leaves a ready billing manager.
        assertTrue(BillingManager.instance!!.ready)
    }
}
