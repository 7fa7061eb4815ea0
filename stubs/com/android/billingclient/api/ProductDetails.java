/*
 * STAND-IN for Google Play Billing (com.android.billingclient:billing): see BillingClient.java.
 * Only the members the app calls.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** A product the store lists. A subscription ("subs") has one offer, whose token buys it. */
public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        // In this stub every subscription gets exactly one offer, with a token derived from its
        // id. Real details list the offers configured in the store, each with a token the store
        // issues.
        if ("subs".equals(productType)) {
            offers = new ArrayList<>();
            offers.add(new SubscriptionOfferDetails("offer:" + productId));
        } else {
            offers = null;
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /** The offers of a subscription; null for any other product type. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
