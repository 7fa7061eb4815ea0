/*
 * Takes the result of the product details query and stores on the manager the entry whose id
 * equals the manager's productId.
 */
package app.billing.ads;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.Iterator;
import java.util.List;

// Handles the product details query response
public final class ProductDetailsHandler implements ProductDetailsResponseListener {
    public final BillingManager manager;

    public final void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        int responseCode = billingResult.getResponseCode();
        // On a non-OK code the list is ignored and productDetails keeps whatever value it had.
        if (responseCode == 0) {
            Log.d("_Purchase", "size-->" + productDetailsList.size());
            Iterator productDetails = productDetailsList.iterator();
            while (productDetails.hasNext()) {
                ProductDetails productDetails1 = (ProductDetails) productDetails.next();
                // areEqual is null-safe equality; with duplicate matches the last one wins, and
                // with no match productDetails is left unchanged.
                if (kotlin.jvm.internal.Intrinsics.areEqual(productDetails1.getProductId(), this.manager.productId)) {
                    this.manager.productDetails = productDetails1;
                }

            }
        }
    }

    public ProductDetailsHandler(BillingManager manager) {
        this.manager = manager;
    }
}
