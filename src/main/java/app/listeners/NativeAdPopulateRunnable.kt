/*
 * Shows a native ad on the history screen: it replaces whatever is in the screen's ad container
 * with the standard native ad layout and binds the ad's headline, media, body, call to action and
 * icon. It follows the same steps as MainNativeAdRunnable but uses its own layout, container and
 * follow-up callback.
 */
package app.listeners

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.daaz.studio.all.language.translator.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.garmedor.translator.activity.HistoryScreen

class NativeAdPopulateRunnable(
    private val historyScreen: HistoryScreen,
    private val nativeAd: NativeAd
) : Runnable {
    /**
     * Inflates a fresh ad view into the history screen's container, binds the ad's assets to it,
     * then runs HistoryAdShownCallback.
     */
    override fun run() {
        val frameLayout: FrameLayout = historyScreen.binding.nativeView
        val mAdView = LayoutInflater.from(historyScreen)
            .inflate(R.layout.native_ad_layout, null) as NativeAdView
        // Clearing the container first keeps repeated runs from stacking ad views.
        frameLayout.removeAllViews()
        frameLayout.addView(mAdView)
        val adView = mAdView
        adView.mediaView = adView.findViewById(R.id.native_ad_media)
        adView.headlineView = adView.findViewById(R.id.native_ad_title)
        adView.bodyView = adView.findViewById(R.id.native_ad_body)
        adView.callToActionView = adView.findViewById(R.id.native_ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.native_ad_icon)
        (adView.headlineView as TextView).text = nativeAd.headline
        // The !! throws NullPointerException for an ad with no media content, which leaves the
        // view added but unbound.
        adView.mediaView?.setMediaContent(nativeAd.mediaContent!!)
        if (nativeAd.body == null) adView.bodyView?.visibility = View.INVISIBLE
        else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        // Absent optional text assets are made INVISIBLE rather than GONE, so the layout keeps its
        // shape.
        if (nativeAd.callToAction == null) adView.callToActionView?.visibility = View.INVISIBLE
        else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) adView.iconView?.visibility = View.GONE
        else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }
        // This is assigned last, after every asset view is registered, so the SDK binds to the
        // complete view.
        adView.nativeAd = nativeAd
        HistoryAdShownCallback(historyScreen).invoke()
    }
}
