/*
 * Robolectric tests of BillingManager against the billing client, from connection to an
 * acknowledged subscription. startBilling builds a manager, makes it the shared instance,
 * initializes it, and idles until the connection and product query finish. buy launches the
 * purchase flow the way a real screen would. Each purchase is cancelled unless
 * BillingClient.approveNextPurchase was called first. AppData.onDismiss counts dismissals, and
 * @After clears the singleton and shared config so tests do not leak into each other.
 */
package app.billing.ads

import android.app.Activity
import android.os.Looper
import app.config.AppData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.daaz.studio.all.language.translator.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * How many times the manager called AppData.onDismiss in this test.
     */
    private var dismissed = 0

    @Before
    fun listen() {
        // Set before every test, because reset clears it afterwards.
        AppData.onDismiss = { dismissed++ }
    }

    @After
    fun reset() {
        BillingManager.instance = null
        AppData.onDismiss = null
        AppData.remoteConfigs.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startBilling(): BillingManager {
        val manager = BillingManager()
        // Set before initialize, so anything reached through BillingManager.instance during
        // startup finds this manager.
        BillingManager.instance = manager
        manager.initialize(context)
        // Connection and product lookup are asynchronous; ready and productDetails are only
        // meaningful after this idle.
        idle()
        return manager
    }

    /** Buys the first offer of the listed product, as the Subscription screen's buy button does. */
    private fun buy(manager: BillingManager) {
        val details = manager.productDetails
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
            .setOfferToken(details.subscriptionOfferDetails!![0].offerToken).build()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        manager.billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product)).build())
        idle()
    }

    @Test
    fun afterInitializeItIsUnpaidAndACancelledBuyLeavesItSo() {
        val manager = startBilling()
        assertTrue(manager.ready)
        assertEquals(context.getString(R.string.yearly_subscription), manager.productDetails.productId)
        assertFalse(manager.subscribed)

        buy(manager)
        // With no approval requested, the flow ends unpaid and onDismiss is never called.
        assertFalse(manager.subscribed)
        assertEquals(0, dismissed)
    }

    @Test
    fun anApprovedPurchaseIsAcknowledgedSubscribesAndDismisses() {
        val manager = startBilling()
        // Applies only to the next purchase flow.
        BillingClient.approveNextPurchase(context)
        buy(manager)
        assertTrue(manager.subscribed)
        assertEquals(1, dismissed)
        var acknowledged: Boolean? = null
        // "subs" is the billing library's subscription product type. The query answers
        // asynchronously, so acknowledged stays null until the idle.
        manager.billingClient.queryPurchasesAsync("subs") { _, purchases -> acknowledged = purchases.single().isAcknowledged }
        idle()
        assertEquals(true, acknowledged)

        // the next start of the app (a new manager) finds the purchase in the store
        assertTrue(startBilling().subscribed)
    }
}
