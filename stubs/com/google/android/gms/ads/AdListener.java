/*
 * STAND-IN for Google Mobile Ads (com.google.android.gms:play-services-ads): see MobileAds.java.
 * Only the members the app calls.
 */
package com.google.android.gms.ads;

/** Events of a banner or native ad load; each does nothing unless overridden. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
