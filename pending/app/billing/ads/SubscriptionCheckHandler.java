package app.billing.ads;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import app.config.AppData;

import e.b.a.a.f_2;

import h.j_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Handles the result of the existing subscriptions query
public final class SubscriptionCheckHandler {
    public final BillingManager manager;

    public final void onSubscriptionsChecked(f_2 billingResult, List sub_list) {
        if (sub_list.isEmpty()) {
            this.manager.subscribed = false;
        }
        try {
            Iterator list = sub_list.iterator();
            while (list.hasNext()) {
                Purchase sub_item = (Purchase) list.next();
                if (((ArrayList) sub_item.a()).contains(this.manager.productId) && sub_item.c.optBoolean("autoRenewing")) {
                    this.manager.subscribed = true;
                    break;
                } else {
                    this.manager.subscribed = false;
                }
            }

            if (this.manager.subscribed) {
                h.n.a.a<j_2> dismissed = AppData.onDismiss;
                if (dismissed != null) {
                    dismissed.a();
                }
                Log.d("_inApp", "true");
            } else {
                Log.d("_inApp", "false");
            }
        } catch (Exception e) {
            if (this.manager.subscribed) {
                h.n.a.a<j_2> dismissed = AppData.onDismiss;
                if (dismissed != null) {
                    dismissed.a();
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
