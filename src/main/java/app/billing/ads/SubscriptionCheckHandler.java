/*
 * Decides from the purchases query result whether the user holds the subscription and writes the
 * answer to the manager's subscribed flag. When the flag ends up true, it invokes
 * AppData.onDismiss.
 */
package app.billing.ads;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import app.config.AppData;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Handles the result of the existing subscriptions query
public final class SubscriptionCheckHandler implements PurchasesResponseListener {
    public final BillingManager manager;

    public final void onQueryPurchasesResponse(BillingResult billingResult, List sub_list) {
        // The response code is not checked; an empty list marks the user as not subscribed and
        // skips the loop.
        if (sub_list.isEmpty()) {
            this.manager.subscribed = false;
        }
        try {
            Iterator list = sub_list.iterator();
            while (list.hasNext()) {
                Purchase sub_item = (Purchase) list.next();
                // Only an auto-renewing purchase of productId counts; for example, purchases [x
                // not renewing, productId renewing] set false, then true, and stop.
                if (((ArrayList) sub_item.getProducts()).contains(this.manager.productId) && sub_item.isAutoRenewing()) {
                    this.manager.subscribed = true;
                    break;
                } else {
                    this.manager.subscribed = false;
                }
            }

            if (this.manager.subscribed) {
                // onDismiss may be null; it is called on every check that finds a subscription.
                kotlin.jvm.functions.Function0<Unit> dismissed = AppData.onDismiss;
                if (dismissed != null) {
                    dismissed.invoke();
                }
                Log.d("_inApp", "true");
            } else {
                Log.d("_inApp", "false");
            }
        } catch (Exception e) {
            // An exception in the loop still reports the flag as set so far, with the same dismiss
            // call and log.
            if (this.manager.subscribed) {
                kotlin.jvm.functions.Function0<Unit> dismissed = AppData.onDismiss;
                if (dismissed != null) {
                    dismissed.invoke();
                }
                Log.d("_inApp", "true");
            } else {
                Log.d("_inApp", "false");
            }
        }
    }

    public SubscriptionCheckHandler(BillingManager manager) {
        this.manager = manager;
    }
}
