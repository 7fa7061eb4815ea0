/*
 * Receives the result of acknowledging one purchase and, when the response code is 0 (the billing
 * library's OK code), asks the manager to query subscriptions again so the subscribed flag
 * reflects that purchase.
 */
package app.billing.ads;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

// Handles the acknowledge purchase response
public final class AcknowledgeHandler implements AcknowledgePurchaseResponseListener {

    public final BillingManager manager;

    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BillingManager manager = this.manager;
        if (billingResult.getResponseCode() == 0) {
            manager.checkSubscriptions();
        }
    }

    public AcknowledgeHandler(BillingManager manager) {
        this.manager = manager;
    }
}
