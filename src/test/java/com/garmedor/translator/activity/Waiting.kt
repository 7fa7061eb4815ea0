/*
 * Helpers that Robolectric tests use to drive the main looper and wait for background work.
 * waitFor polls a check between idle() rounds, and finishWork and startBilling build on it: one
 * waits until WorkManager holds no enqueued or running work, the other until billing has product
 * details and the remote config is loaded. resetAppState clears the statics those steps fill, so
 * it goes between tests.
 */
package com.garmedor.translator.activity

import android.content.Context
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import app.billing.ads.BillingManager
import app.config.AppData
import app.init.InitRunnable
import com.garmedor.translator.database.DataBase
import com.garmedor.translator.receivers.NetworkChangeReceiver
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs what the main looper holds now, without moving its clock. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper (and lets the IO threads work) until check holds, at most tries rounds of 10 ms. */
fun waitFor(what: String, tries: Int = 500, check: () -> Boolean) {
    repeat(tries) {
        idle()
        // The check runs after idle(), so callbacks that were posted to the main looper this round
        // are already seen.
        if (check()) return
        // With the default 500 tries this is about five seconds of sleep before fail throws.
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}

/** Lets the work Splash enqueued run out, so that its worker cannot re-start the next test's billing. */
fun finishWork(context: Context) {
    val pending = WorkQuery.Builder.fromStates(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING)).build()
    waitFor("the enqueued work") { WorkManager.getInstance(context).getWorkInfos(pending).get().isEmpty() }
}

/** Billing and the remote config start as on a network change; the user has not paid. */
fun startBilling(): BillingManager {
    InitRunnable(NetworkChangeReceiver(), RuntimeEnvironment.getApplication()).run()
    waitFor("billing and the config") { BillingManager.instance?.productDetails != null && AppData.remoteConfigs.isNotEmpty() }
    // The !! holds because waitFor returns only once the instance was non-null; otherwise fail has
    // already thrown.
    return BillingManager.instance!!
}

/**
 * Puts back what the app keeps in statics between tests: the database (opened before it is closed,
 * as a close during Room's first open deadlocks), billing, the remote config, the chosen languages,
 * the billing callback and the translate server's address.
 */
fun resetAppState() {
    DataBase.instance?.run { openHelper.writableDatabase; close() }
    DataBase.instance = null
    BillingManager.instance = null
    AppData.remoteConfigs.clear()
    AppData.selectedFrom = null
    AppData.selectedTo = null
    AppData.onDismiss = null
    System.clearProperty("translate.base.url")
}
