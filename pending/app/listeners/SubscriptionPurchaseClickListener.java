package app.listeners;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.garmedor.translator.activity.Subscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.billing.ads.BillingManager;
import app.config.AppData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that starts the subscription purchase flow for the billing manager's single
 * product.
 */
public final class SubscriptionPurchaseClickListener implements View.OnClickListener {
    public final Subscription subscription;

    public SubscriptionPurchaseClickListener(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.subscription;
        Intrinsics.e(activity, "this$0");
        BillingManager billingManager = BillingManager.instance;
        // With no manager, a manager that is not ready, or no product details, the click does
        // nothing and shows no message.
        if (billingManager != null && billingManager.ready) {
            ProductDetails productDetails = billingManager.productDetails;
            if (productDetails != null) {
                Intrinsics.c(productDetails);
                Intrinsics.e(activity, "activity");
                Intrinsics.e(productDetails, "productDetails");
                List offerDetailsList = productDetails.h;
                ProductDetails.SubscriptionOfferDetails offerDetails;
                String offerToken;
                // Only the first subscription offer is used.
                if (offerDetailsList != null
                        && (offerDetails = (ProductDetails.SubscriptionOfferDetails) offerDetailsList.get(0)) != null) {
                    offerToken = offerDetails.a;
                } else {
                    offerToken = null;
                }
                Object obj;
                if (offerToken == null) {
                    obj = null;
                } else {
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder =
                            new BillingFlowParams.ProductDetailsParams.Builder();
                    paramsBuilder.a = productDetails;
                    if (productDetails.a() != null) {
                        Objects.requireNonNull(productDetails.a());
                        paramsBuilder.b = productDetails.a().a;
                    }
                    // This runs after the assignment above, so the first offer's token always
                    // wins.
                    paramsBuilder.b = offerToken;
                    e.d.b.b.h.g.q.N(paramsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
                    e.d.b.b.h.g.q.N(paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams.");
                    // The list holds exactly one product, so the type and package-name checks
                    // below pass. They would matter only if more products were added.
                    List productList = e.d.b.c.a.f0(new BillingFlowParams.ProductDetailsParams(paramsBuilder));
                    ArrayList<BillingFlowParams.ProductDetailsParams> productParamsList = new ArrayList<>(productList);
                    boolean hasProducts = !productParamsList.isEmpty();
                    if (!hasProducts) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    BillingFlowParams.ProductDetailsParams firstParams = productParamsList.get(0);
                    for (int i = 0; i < productParamsList.size(); i++) {
                        BillingFlowParams.ProductDetailsParams params = productParamsList.get(i);
                        if (params == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        // Products after the first must match its type, unless they are
                        // "play_pass_subs".
                        if (i != 0 && !params.a.d.equals(firstParams.a.d) && !params.a.d.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                    String packageName = firstParams.a.b();
                    for (BillingFlowParams.ProductDetailsParams params : productParamsList) {
                        if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                                && !packageName.equals(params.a.b())) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                    BillingFlowParams flowParams = new BillingFlowParams();
                    // True when the first product's b() is non-empty; a true value here later
                    // requires client.j.
                    flowParams.a = hasProducts && !productParamsList.get(0).a.b().isEmpty();
                    flowParams.b = null;
                    flowParams.c = null;
                    boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                    boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                    if (hasOldPurchase && hasExternalTransaction) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
                    updateParams.a = null;
                    // With 0 here, "prorationMode" is never written to the bundle.
                    updateParams.b = 0;
                    flowParams.d = updateParams;
                    // The SKU list starts empty, so the ProductDetails path below is always taken.
                    flowParams.f = new ArrayList<>();
                    flowParams.g = false;
                    flowParams.e = e.d.b.b.h.j.s.q(productParamsList);
                    Intrinsics.d(flowParams, "newBuilder().setProductD\u2026                 .build()");
                    BillingClient billingClient = billingManager.billingClient;
                    Integer responseCode;
                    // A missing client gives a null code, which ends in "Something went wrong!".
                    if (billingClient == null) {
                        responseCode = null;
                    } else {
                        // launches the billing flow with the built parameters
                        BillingClientImpl client = (BillingClientImpl) billingClient;
                        BillingResult billingResult;
                        // The checks run in order, and the first one that fails reports its result
                        // through client.c and stops the launch.
                        if (!client.a()) {
                            billingResult = e.b.a.a.u.j;
                            client.c(billingResult);
                        } else {
                            ArrayList skuDetailsList = new ArrayList<>();
                            skuDetailsList.addAll(flowParams.f);
                            e.d.b.b.h.j.s productParams = flowParams.e;
                            Iterator skuIterator = skuDetailsList.iterator();
                            SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                            e.d.b.b.h.j.q paramsIterator = (e.d.b.b.h.j.q) productParams.iterator();
                            BillingFlowParams.ProductDetailsParams firstProduct =
                                    (BillingFlowParams.ProductDetailsParams) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                            if (skuDetails != null) {
                                throw null;
                            }
                            ProductDetails firstDetails = firstProduct.a;
                            String productId = firstDetails.c;
                            String productType = firstDetails.d;
                            if (productType.equals("subs") && !client.h) {
                                e.d.b.b.h.j.i_2.f("BillingClient", "Current client doesn't support subscriptions.");
                                billingResult = e.b.a.a.u.l;
                                client.c(billingResult);
                            } else if (!(flowParams.b == null && flowParams.c == null && flowParams.d.b == 0
                                    && !flowParams.a && !flowParams.g) && !client.j) {
                                e.d.b.b.h.j.i_2.f("BillingClient",
                                        "Current client doesn't support extra params for buy intent.");
                                billingResult = e.b.a.a.u.f;
                                client.c(billingResult);
                            } else if (skuDetailsList.size() > 1 && !client.n) {
                                e.d.b.b.h.j.i_2.f("BillingClient",
                                        "Current client doesn't support multi-item purchases.");
                                billingResult = e.b.a.a.u.m;
                                client.c(billingResult);
                            } else if (!productParams.isEmpty() && !client.o) {
                                e.d.b.b.h.j.i_2.f("BillingClient",
                                        "Current client doesn't support purchases with ProductDetails.");
                                billingResult = e.b.a.a.u.o;
                                client.c(billingResult);
                            } else {
                                // Leaving this block with break skips the request; the result set
                                // before the break is kept.
                                launch: {
                                    Future future;
                                    if (client.j) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("playBillingLibraryVersion", client.b);
                                        int prorationMode = flowParams.d.b;
                                        if (prorationMode != 0) {
                                            bundle.putInt("prorationMode", prorationMode);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.b)) {
                                            bundle.putString("accountId", flowParams.b);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.c)) {
                                            bundle.putString("obfuscatedProfileId", flowParams.c);
                                        }
                                        if (flowParams.g) {
                                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putStringArrayList("skusToReplace",
                                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                                        }
                                        if (!TextUtils.isEmpty(flowParams.d.a)) {
                                            bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("oldSkuPurchaseId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("originalExternalTransactionId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("paymentsPurchaseParams", null);
                                        }
                                        if (client.k && client.p) {
                                            bundle.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (client.q) {
                                            bundle.putBoolean("enableAlternativeBilling", true);
                                        }
                                        if (!skuDetailsList.isEmpty()) {
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            Iterator skuDetailsIterator = skuDetailsList.iterator();
                                            if (skuDetailsIterator.hasNext()) {
                                                Objects.requireNonNull((SkuDetails) skuDetailsIterator.next());
                                                throw null;
                                            }
                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (skuDetailsList.size() > 1) {
                                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                if (1 < skuDetailsList.size()) {
                                                    Objects.requireNonNull((SkuDetails) skuDetailsList.get(1));
                                                    throw null;
                                                }
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        } else {
                                            ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                            ArrayList<String> detailsTokens = new ArrayList<>();
                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                            // Every product adds one offer token, so
                                            // "SKU_OFFER_ID_TOKEN_LIST" is always present on this
                                            // path.
                                            for (int i = 0; i < productParams.size(); i++) {
                                                BillingFlowParams.ProductDetailsParams params =
                                                        (BillingFlowParams.ProductDetailsParams) productParams.get(i);
                                                ProductDetails details = params.a;
                                                if (!details.f.isEmpty()) {
                                                    detailsTokens.add(details.f);
                                                }
                                                offerIdTokens.add(params.b);
                                                if (!TextUtils.isEmpty(details.g)) {
                                                    serializedDocIds.add(details.g);
                                                }
                                                // Index 0 is sent as the main product; only later
                                                // products go to the additional lists. With one
                                                // product those lists stay empty and are not sent.
                                                if (i > 0) {
                                                    additionalSkus.add(((BillingFlowParams.ProductDetailsParams) productParams.get(i)).a.c);
                                                    additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) productParams.get(i)).a.d);
                                                }
                                            }
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                            if (!detailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                            }
                                            if (!serializedDocIds.isEmpty()) {
                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                            }
                                            if (!additionalSkus.isEmpty()) {
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        }
                                        // The offer token list needs client.l; without it the
                                        // request is not sent.
                                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.l) {
                                            billingResult = e.b.a.a.u.n;
                                            client.c(billingResult);
                                            break launch;
                                        }
                                        if (skuDetails != null) {
                                            throw null;
                                        }
                                        boolean hasPackageName;
                                        if (!TextUtils.isEmpty(firstProduct.a.b())) {
                                            bundle.putString("skuPackageName", firstProduct.a.b());
                                            hasPackageName = true;
                                        } else {
                                            hasPackageName = false;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountName", null);
                                        }
                                        Intent intent = activity.getIntent();
                                        if (intent == null) {
                                            e.d.b.b.h.j.i_2.f("BillingClient", "Activity's intent is null.");
                                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                            // The proxy package is copied from the caller
                                            // activity's intent. A lookup that fails records
                                            // "package not found" instead of a version.
                                            String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                            bundle.putString("proxyPackage", proxyPackage);
                                            try {
                                                bundle.putString("proxyPackageVersion",
                                                        client.e_4.getPackageManager()
                                                        .getPackageInfo(proxyPackage, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException ex) {
                                                bundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        // The request version is picked by capability flags,
                                        // highest first: for example client.o with products gives
                                        // 17 regardless of the others.
                                        int apiVersion = client.o && !productParams.isEmpty() ? 17
                                                : client.m && hasPackageName ? 15 : client.k ? 9 : 6;
                                        // Both request kinds are submitted with a 5000 ms limit,
                                        // and the wait below uses the same limit.
                                        future = client.f(new e.b.a.a.k_2(client, apiVersion, productId, productType,
                                                flowParams, bundle), 5000L, null, client.c);
                                    } else {
                                        future = client.f(new e.b.a.a.l_2(client, productId, productType), 5000L,
                                                null, client.c);
                                    }
                                    try {
                                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        int code = e.d.b.b.h.j.i_2.a(response, "BillingClient");
                                        String debugMessage = e.d.b.b.h.j.i_2.d(response, "BillingClient");
                                        // A non-zero code is passed back with the service's debug
                                        // message and no screen is opened.
                                        if (code != 0) {
                                            e.d.b.b.h.j.i_2.f("BillingClient",
                                                    "Unable to buy item, Error response code: " + code);
                                            billingResult = new BillingResult();
                                            billingResult.a_4 = code;
                                            billingResult.b = debugMessage;
                                            client.c(billingResult);
                                        } else {
                                            // Code 0 opens ProxyBillingActivity carrying the
                                            // returned BUY_INTENT.
                                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                            intent.putExtra("BUY_INTENT",
                                                    (PendingIntent) response.getParcelable("BUY_INTENT"));
                                            activity.startActivity(intent);
                                            billingResult = e.b.a.a.u.i;
                                        }
                                    } catch (TimeoutException | CancellationException ex) {
                                        e.d.b.b.h.j.i_2.g("BillingClient",
                                                "Time out while launching billing flow. Try to reconnect", ex);
                                        billingResult = e.b.a.a.u.k;
                                        client.c(billingResult);
                                    } catch (Exception ex) {
                                        e.d.b.b.h.j.i_2.g("BillingClient",
                                                "Exception while launching billing flow. Try to reconnect", ex);
                                        billingResult = e.b.a.a.u.j;
                                        client.c(billingResult);
                                    }
                                }
                            }
                        }
                        responseCode = billingResult.a_4;
                    }
                    // Code 0 only logs; 3 shows "Billing Unavailable!"; null or any other code
                    // shows "Something went wrong!".
                    if (responseCode == null || responseCode.intValue() != 0) {
                        if (responseCode == null || responseCode.intValue() != 3) {
                            Toast.makeText(activity, "Something went wrong!", 0).show();
                            obj = Unit.a;
                        } else {
                            Toast.makeText(activity, "Billing Unavailable!", 0).show();
                            obj = Unit.a;
                        }
                    } else {
                        // Log.d returns a boxed int, so obj is non-null on this path too.
                        obj = Log.d("_Purchase", "ok");
                    }
                }
                // Every path above leaves obj non-null, so this toast shows only when no offer
                // token was found.
                if (obj == null) {
                    Toast.makeText(activity, "Something went wrong!", 0).show();
                }
                AppData appData = AppData.INSTANCE;
            }
        }
    }
}
