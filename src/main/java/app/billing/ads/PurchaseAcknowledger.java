/*
 * Receives purchase updates from the billing client and makes sure every completed purchase is
 * acknowledged. Unacknowledged purchases are acknowledged by token through AcknowledgeHandler,
 * which checks subscriptions again on success. Purchases that are already acknowledged trigger
 * that check directly. An error result or a null list only logs the billing debug message.
 */
package app.billing.ads;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

// Handles purchase updates and acknowledges new purchases
public final class PurchaseAcknowledger implements PurchasesUpdatedListener {

    public final BillingManager manager;

    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingManager manager = this.manager;
        if (billingResult.getResponseCode() == 0 && list != null) {
            Iterator purchase = list.iterator();
            int purchaseState;
            while (purchase.hasNext()) {
                Purchase purchase2 = (Purchase) purchase.next();
                purchaseState = purchase2.getPurchaseState();
                // Set true for any state other than PENDING; for example, a PURCHASED purchase
                // sets it true, while a PENDING one sets it false and is not processed.
                boolean isAcknowledged = true;
                // Purchases in state 4 are skipped
                if (purchaseState != Purchase.PurchaseState.PENDING) {
                    isAcknowledged = true;
                } else {
                    isAcknowledged = false;
                }

                if (isAcknowledged) {
                    if (!purchase2.isAcknowledged()) {
                        String token = purchase2.getPurchaseToken();
                        // A null token stops the whole update with an exception, so later
                        // purchases in the list are not processed.
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }

                        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                        AcknowledgeHandler ackHandler = new AcknowledgeHandler(manager);
                        // Without a client the acknowledgement is skipped with no log.
                        if (manager.billingClient != null) {
                            manager.billingClient.acknowledgePurchase(params, ackHandler);
                        }
                    } else {
                        // Already acknowledged: check the subscriptions again
                        manager.checkSubscriptions();
                    }
                }
            }
        } else {
            try {
                String message = billingResult.getDebugMessage();
                // Only non-empty messages are logged; a null message throws inside the try and is
                // caught and printed instead.
                if (message.length() <= 0 ? false : true) {
                    Log.d("_inApp", billingResult.getDebugMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public PurchaseAcknowledger(BillingManager manager) {
        this.manager = manager;
    }
}
