/*
 * STAND-IN for Google Mobile Ads (com.google.android.gms:play-services-ads): see MobileAds.java.
 * Only the members the app calls.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
