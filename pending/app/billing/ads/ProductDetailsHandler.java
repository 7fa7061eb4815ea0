package app.billing.ads;

import android.util.Log;

import e.b.a.a.f_2;
import e.b.a.a.g_2;

import java.util.Iterator;
import java.util.List;

// Handles the product details query response
public final class ProductDetailsHandler {
    public final BillingManager manager;

    public final void onProductDetailsResponse(f_2 billingResult, List productDetailsList) {
        int responseCode = billingResult.a_4;
        if (responseCode == 0) {
            Log.d("_Purchase", "size-->" + productDetailsList.size());
            Iterator productDetails = productDetailsList.iterator();
            while (productDetails.hasNext()) {
                g_2 productDetails1 = (g_2) productDetails.next();
                if (h.n.b.d_2.a(productDetails1.c, this.manager.productId)) {
                    this.manager.productDetails = productDetails1;
                }

            }
        }
    }

    public ProductDetailsHandler(BillingManager manager) {
        this.manager = manager;
    }
}
