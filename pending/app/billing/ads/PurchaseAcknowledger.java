package app.billing.ads;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import e.b.a.a.f_2;
import e.b.a.a.j_2;
import e.b.a.a.u;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

// Handles purchase updates and acknowledges new purchases
public final class PurchaseAcknowledger {

    public final BillingManager manager;

    public final void onPurchasesUpdated(f_2 billingResult, List list) {
        BillingManager manager = this.manager;
        if (billingResult.a_4 == 0 && list != null) {
            Iterator purchase = list.iterator();
            int purchaseState;
            while (purchase.hasNext()) {
                Purchase purchase2 = (Purchase) purchase.next();
                JSONObject json = purchase2.c;
                purchaseState = json.optInt("purchaseState", 1);
                boolean isAcknowledged = true;
                // Purchases in state 4 are skipped
                if (purchaseState != 4) {
                    isAcknowledged = true;
                } else {
                    isAcknowledged = false;
                }

                if (isAcknowledged) {
                    JSONObject json1 = purchase2.c;
                    if (!json1.optBoolean("acknowledged", true)) {
                        JSONObject json2 = purchase2.c;
                        String token = json2.optString("token", json2.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }

                        e.b.a.a.a params = new e.b.a.a.a();
                        params.a = token;
                        AcknowledgeHandler ackHandler = new AcknowledgeHandler(manager);
                        if (manager.billingClient != null) {
                            e.b.a.a.b client = manager.billingClient;
                            e.b.a.a.c_2 clientImpl = (e.b.a.a.c_2) client;
                            if (!clientImpl.a()) {
                                ackHandler.onAcknowledgeResponse(u.j);
                            } else if (TextUtils.isEmpty(params.a)) {
                                e.d.b.b.h.j.i_2.f("BillingClient", "Please provide a valid purchase token.");
                                ackHandler.onAcknowledgeResponse(u.g);
                            } else if (!clientImpl.k) {
                                ackHandler.onAcknowledgeResponse(u.b);
                            } else if (clientImpl.f(new e.b.a.a.i_2(clientImpl, params, ackHandler), 30000L,
                                    new j_2(ackHandler), clientImpl.b()) == null) {
                                ackHandler.onAcknowledgeResponse(clientImpl.d());
                            }
                        }
                    } else {
                        // Already acknowledged: check the subscriptions again
                        manager.checkSubscriptions();
                    }
                }
            }
        } else {
            try {
                String message = billingResult.b;
                if (message.length() <= 0 ? false : true) {
                    Log.d("_inApp", billingResult.b);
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
