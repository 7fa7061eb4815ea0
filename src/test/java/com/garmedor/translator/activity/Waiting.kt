package com.garmedor.translator.activity

import android.os.Looper
import app.billing.ads.BillingManager
import app.config.AppData
import app.init.InitRunnable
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
        if (check()) return
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}

/** Billing and the remote config start as on a network change; the user has not paid. */
fun startBilling(): BillingManager {
    InitRunnable(NetworkChangeReceiver(), RuntimeEnvironment.getApplication()).run()
    waitFor("billing and the config") { BillingManager.instance?.productDetails != null && AppData.remoteConfigs.isNotEmpty() }
    return BillingManager.instance!!
}
