/*
 * Owns the Play Billing client and the single subscription product, and keeps the subscribed flag
 * that other code reads. initialize must run first: it reads the product id from resources, builds
 * the client with the purchase listener and starts connecting. When setup succeeds, the state
 * listener checks existing subscriptions and queries product details, whose handler fills
 * productDetails. Purchase updates flow through PurchaseAcknowledger and AcknowledgeHandler back
 * into checkSubscriptions, and SubscriptionCheckHandler writes subscribed.
 */
package app.billing.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Log;

import com.daaz.studio.all.language.translator.R;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class BillingManager {
    public static BillingManager instance;
    /**
     * Empty until initialize replaces it with the yearly subscription id; the handlers compare
     * purchase and product ids against this value.
     */
    public String productId = "";
    public BillingClient billingClient;
    public boolean ready;

    /**
     * Written only by SubscriptionCheckHandler when a purchases query returns; false until the
     * first query completes.
     */
    public boolean subscribed;
    /**
     * Null until the product details query returns a product whose id matches productId.
     */
    public ProductDetails productDetails;

    public final PurchaseAcknowledger purchaseListener = new PurchaseAcknowledger(this);
    public final BillingClientStateListener billingListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            int responseCode = billingResult.getResponseCode();
            // 0 is the billing library's OK code; on any other setup result nothing is queried and
            // ready stays false.
            if (responseCode == 0) {
                ready = true;
                Log.d("_inApp", "checking");
                // This query and the details query below are both asynchronous and independent, so
                // their handlers may complete in either order.
                checkSubscriptions();
                Log.d("_Purchase", "-->" + productId);
                QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
                builder.setProductId(productId);
                builder.setProductType("subs");

                List productList = CollectionsKt.listOf(builder.build());
                QueryProductDetailsParams.Builder listProductDetailsResult = QueryProductDetailsParams.newBuilder();
                if (productList.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                listProductDetailsResult.setProductList(productList);
                if (billingClient != null) {
                    QueryProductDetailsParams listProductDetailsParams = listProductDetailsResult.build();
                    ProductDetailsHandler listener =
                        new ProductDetailsHandler(BillingManager.this);
                    billingClient.queryProductDetailsAsync(listProductDetailsParams, listener);
                }
            }
        }

        @Override
        public void onBillingServiceDisconnected() {
        }
    };

    public final void initialize(final Context context) {
        String string = context.getString(R.string.yearly_subscription);
        this.productId = string;
        PurchaseAcknowledger purchaseUpdatesListener = purchaseListener;
        if (purchaseUpdatesListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        } else {
            BillingClient billingClient;
            if (purchaseUpdatesListener != null) {
                billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(purchaseUpdatesListener).build();
            } else {
                billingClient = BillingClient.newBuilder(context).enablePendingPurchases().build();
            }

            this.billingClient = billingClient;
            BillingClient connectionListener = billingClient;
            // Connects only when the client is not yet ready; the state listener's setup callback
            // then drives the first subscription check.
            if (!connectionListener.isReady()) {
                connectionListener.startConnection(billingListener);
            }

        }
    }


    public final void checkSubscriptions() {
        // Once subscribed is true no further query is issued, so the shown query path never clears
        // the flag; before initialize there is no client and the call does nothing.
        if (!subscribed) {
            if (billingClient != null) {
                BillingClient client = billingClient;
                SubscriptionCheckHandler listener = new SubscriptionCheckHandler(this);
                client.queryPurchasesAsync("subs", listener);


            }

        }

    }
}
