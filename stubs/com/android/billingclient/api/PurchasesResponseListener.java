/*
 * STAND-IN for Google Play Billing (com.android.billingclient:billing): see BillingClient.java.
 * Only the members the app calls.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
