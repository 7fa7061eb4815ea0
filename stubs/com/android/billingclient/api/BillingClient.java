/*
 * STAND-IN for Google Play Billing (com.android.billingclient:billing), whose store isn't here.
 * Only the members the app calls. The "store" keeps its purchases in its own SharedPreferences
 * file, so every client of the process sees them. It connects, lists each product it is asked
 * for, and answers unpaid: no purchases, and a buy ends as USER_CANCELED, unless a test's own
 * call to approveNextPurchase approves the next buy; that purchase is then reported to the
 * PurchasesUpdatedListener (not yet acknowledged), can be acknowledged, and queryPurchasesAsync
 * returns it (purchased, auto-renewing). Every answer comes on the main looper, as the real
 * library posts its callbacks.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BillingClient {
    /** The response codes this stand-in answers with (same values as the real library). */
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    private static final String STORE = "billing_standin_store";
    /** Key prefix of the store's purchase lists, one JSON array per product type. */
    private static final String PURCHASES = "purchases_";

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /** Test hook: the next launchBillingFlow in this app ends as a purchase instead of USER_CANCELED. */
    public static void approveNextPurchase(Context context) {
        store(context).edit().putBoolean("approve_next", true).commit();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            // In this stub the call does nothing, and build never checks for it. The real
            // library's build throws IllegalArgumentException unless enablePendingPurchases was
            // called.
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context, listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // In this stub the connection always succeeds with OK. onBillingServiceDisconnected is
        // never called, unlike the real service, which can fail to connect or drop the connection
        // later.
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        if (ready) {
            // In this stub every product that is asked for gets details. The real store returns
            // only the products configured for the app and leaves out unknown ids.
            for (QueryProductDetailsParams.Product product : params.productList) {
                details.add(new ProductDetails(product.productId, product.productType));
            }
        }
        BillingResult result = answer();
        main.post(() -> responseListener.onProductDetailsResponse(result, details));
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        if (ready) {
            JSONArray owned = owned(productType);
            for (int i = 0; i < owned.length(); i++) {
                purchases.add(new Purchase(owned.optJSONObject(i)));
            }
        }
        BillingResult result = answer();
        main.post(() -> responseListener.onQueryPurchasesResponse(result, purchases));
    }

    /**
     * In this stub the activity is never used, no purchase screen is shown, and the offer token is
     * not checked. Only the first product in the params is bought. The real library opens the
     * store's purchase UI over the activity.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return answer();
        }
        SharedPreferences store = store(context);
        boolean approved = store.getBoolean("approve_next", false);
        store.edit().putBoolean("approve_next", false).commit();
        if (!approved) {
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null));
            return new BillingResult(BillingResponseCode.OK, "");
        }
        ProductDetails product = params.productDetailsParamsList.get(0).productDetails;
        JSONObject json = new JSONObject();
        try {
            json.put("orderId", "GPA." + UUID.randomUUID());
            json.put("packageName", context.getPackageName());
            json.put("productId", product.getProductId());
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", UUID.randomUUID().toString());
            json.put("autoRenewing", true);
            json.put("acknowledged", false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        JSONArray owned = owned(product.getProductType());
        owned.put(json);
        store.edit().putString(PURCHASES + product.getProductType(), owned.toString()).commit();
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(new Purchase(json));
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), purchases));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        BillingResult result = answer();
        if (ready) {
            result = new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token");
            for (String key : store(context).getAll().keySet()) {
                if (!key.startsWith(PURCHASES)) {
                    continue;
                }
                String type = key.substring(PURCHASES.length());
                JSONArray owned = owned(type);
                for (int i = 0; i < owned.length(); i++) {
                    JSONObject purchase = owned.optJSONObject(i);
                    if (params.purchaseToken.equals(purchase.optString("purchaseToken"))) {
                        try {
                            purchase.put("acknowledged", true);
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                        store(context).edit().putString(key, owned.toString()).commit();
                        result = new BillingResult(BillingResponseCode.OK, "");
                    }
                }
            }
        }
        BillingResult answer = result;
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(answer));
    }

    /** OK while connected, SERVICE_DISCONNECTED before. */
    private BillingResult answer() {
        return ready ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected");
    }

    /** The store's purchases of one product type, oldest first. */
    private JSONArray owned(String productType) {
        try {
            return new JSONArray(store(context).getString(PURCHASES + productType, "[]"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }
}
