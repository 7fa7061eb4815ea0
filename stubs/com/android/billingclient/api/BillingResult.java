/*
 * STAND-IN for Google Play Billing (com.android.billingclient:billing): see BillingClient.java.
 * Only the members the app calls.
 */
package com.android.billingclient.api;

/** The outcome of a billing call: its response code (BillingClient.BillingResponseCode) and message. */
public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
