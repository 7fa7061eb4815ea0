/*
 * STAND-IN for Google Mobile Ads (com.google.android.gms:play-services-ads): see MobileAds.java.
 * Only the members the app calls.
 */
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/** A native ad's main image, which a MediaView shows. */
public interface MediaContent {
    Drawable getMainImage();
}
