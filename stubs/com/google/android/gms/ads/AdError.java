/*
 * STAND-IN for Google Mobile Ads (com.google.android.gms:play-services-ads): see MobileAds.java.
 * Only the members the app calls.
 */
package com.google.android.gms.ads;

/** Why a full-screen ad could not show (and, as LoadAdError, why an ad could not load). */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "{\"Code\":" + code + ",\"Message\":\"" + message + "\",\"Domain\":\"" + domain + "\"}";
    }
}
