/*
 * STAND-IN for Google Mobile Ads (com.google.android.gms:play-services-ads), whose API the app
 * uses is not served here. Only the classes and members the app calls. Every ad "loads" at once
 * (answered on the main looper, as the real SDK answers asynchronously), unless its ad unit id is
 * empty: then the load fails with a LoadAdError. A banner or native ad is a plain view, one solid
 * box with the word "Ad"; a full-screen ad (interstitial, app open) shows and is dismissed at
 * once, through the FullScreenContentCallback set on it. Nothing is fetched from anywhere.
 */
package com.google.android.gms.ads;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("Null passed to setRequestConfiguration.");
        }
        // The configuration is only stored here, since no ad in this stub reads it; the real SDK
        // applies its test device ids to later requests.
        requestConfiguration = configuration;
    }
}
