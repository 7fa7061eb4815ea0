/*
 * STAND-IN for Google Mobile Ads (com.google.android.gms:play-services-ads): see MobileAds.java.
 * Only the members the app calls.
 */
package com.google.android.gms.ads;

/** The answer to a full-screen ad's load. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
