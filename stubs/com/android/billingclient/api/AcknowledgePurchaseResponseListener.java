/*
 * STAND-IN for Google Play Billing (com.android.billingclient:billing): see BillingClient.java.
 * Only the members the app calls.
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
