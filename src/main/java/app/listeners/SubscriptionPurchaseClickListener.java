/*
 * Starts the subscription purchase when its view is clicked, using the shared BillingManager.
 * Nothing happens unless the manager exists, reports ready and holds product details. From those
 * details it takes the first subscription offer's token, builds billing flow parameters from the
 * product and that token, and launches the flow on the Subscription activity. The launch result
 * then chooses between a debug log on success and a short toast on failure.
 */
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
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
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
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPurchaseClickListener implements View.OnClickListener {
    public final Subscription subscription;

    public SubscriptionPurchaseClickListener(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.subscription;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BillingManager billingManager = BillingManager.instance;
        // A missing or not-ready manager, or null product details, ends the click silently with no
        // toast.
        if (billingManager != null && billingManager.ready) {
            ProductDetails productDetails = billingManager.productDetails;
            if (productDetails != null) {
                Intrinsics.checkNotNull(productDetails);
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(productDetails, "productDetails");
                List offerDetailsList = productDetails.getSubscriptionOfferDetails();
                ProductDetails.SubscriptionOfferDetails offerDetails;
                String offerToken;
                // Only the first offer is used; a null offer list or a null first offer leaves the
                // token null, which leads to the generic error toast below.
                if (offerDetailsList != null
                        && (offerDetails = (ProductDetails.SubscriptionOfferDetails) offerDetailsList.get(0)) != null) {
                    offerToken = offerDetails.getOfferToken();
                } else {
                    offerToken = null;
                }
                Object obj;
                if (offerToken == null) {
                    obj = null;
                } else {
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder =
                            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(offerToken);
                    // The flow carries exactly one product entry, built from the same details and
                    // offer token.
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(CollectionsKt.listOf(paramsBuilder.build())).build();
                    Intrinsics.checkNotNullExpressionValue(flowParams, "newBuilder().setProductD\u2026                 .build()");
                    BillingClient billingClient = billingManager.billingClient;
                    Integer responseCode;
                    // A null client gives a null response code, which is handled like any other
                    // failed launch below.
                    if (billingClient == null) {
                        responseCode = null;
                    } else {
                        // launches the billing flow with the built parameters
                        BillingResult billingResult;
                        billingResult = billingClient.launchBillingFlow(activity, flowParams);
                        responseCode = billingResult.getResponseCode();
                    }
                    // In the billing library, 0 is the OK code and 3 the billing-unavailable code;
                    // any other code, or null, gets the generic message. A toast duration of 0 is
                    // LENGTH_SHORT.
                    if (responseCode == null || responseCode.intValue() != 0) {
                        if (responseCode == null || responseCode.intValue() != 3) {
                            Toast.makeText(activity, "Something went wrong!", 0).show();
                            obj = Unit.INSTANCE;
                        } else {
                            Toast.makeText(activity, "Billing Unavailable!", 0).show();
                            obj = Unit.INSTANCE;
                        }
                    } else {
                        // Log.d returns an int, so obj is non-null on success as well; only the
                        // missing-token path leaves obj null.
                        obj = Log.d("_Purchase", "ok");
                    }
                }
                // A null obj here means no offer token was found, so no flow was launched and no
                // toast has been shown yet.
                if (obj == null) {
                    Toast.makeText(activity, "Something went wrong!", 0).show();
                }
            }
        }
    }
}
