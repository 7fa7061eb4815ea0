/*
 * Launch screen. It registers for network changes, queues a one-time worker, and loads ads only
 * after the remote config is ready, because the ad placements come from it. A five-second time-out
 * runs alongside, and the ad callbacks and the time-out each call openNextScreen. Its isFinishing
 * check makes every call after the first do nothing. The public fields hold the loaded ads and
 * flags that the callback classes read and set.
 */
package com.garmedor.translator.activity

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.billing.ads.BillingManager
import app.billing.ads.InterstitialAdLoader
import app.listeners.SplashAdCallback
import app.listeners.SplashAdLoadedAction
import app.listeners.SplashProceedAction
import app.listeners.SplashSkipAction
import app.listeners.SplashTimeoutRunnable
import app.util.AppUtils
import com.daaz.studio.all.language.translator.R
import com.garmedor.translator.helper.InternetChangeWorker
import com.garmedor.translator.receivers.NetworkChangeReceiver
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The launcher screen. It shows the app-open ad and the splash interstitial (placements
 * "splash_app_open" and "splash_inter" of ad_config) to a user who is not known to be subscribed,
 * and opens the next screen when an ad is done, when loading fails, or after the time-out.
 */
class Splash : AppCompatActivity() {
    @JvmField var appOpenAd: AppOpenAd? = null
    @JvmField var isAdShown = false
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var isAdHandled = false
    @JvmField var adLoader: InterstitialAdLoader? = null

    companion object {
        /** How long the splash waits for its interstitial before it moves on. */
        const val TIMEOUT = 5000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Billing and the remote config start on each network change, and once through the worker
        applicationContext.registerReceiver(NetworkChangeReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.Builder(InternetChangeWorker::class.java).build())
        // The ad placements come with the remote config; the ads load once it is there.
        AppUtils.initRemoteConfig(this) { loadAds() }
        // The time-out is posted whether or not any ad loads, so the splash leaves after at most
        // TIMEOUT milliseconds.
        Handler(mainLooper).postDelayed(SplashTimeoutRunnable(this), TIMEOUT)
    }

    private fun loadAds() {
        // Returns if the screen is already leaving (for example, the time-out fired first) or the
        // user is known to be subscribed; with no BillingManager, null == true is false, so the
        // ads still load.
        if (isFinishing || BillingManager.instance?.subscribed == true) return
        AppUtils.getRemoteConfig("splash_app_open")?.takeIf { it.show }?.let {
            AppOpenAd.load(this, it.id, AdRequest.Builder().build(), SplashAdCallback(this))
        }
        AppUtils.getRemoteConfig("splash_inter")?.takeIf { it.show }?.let {
            adLoader = InterstitialAdLoader(this, false, 0)
            // The actions are raw Function0s (Java); loadInterstitial takes Function0<Unit>.
            @Suppress("UNCHECKED_CAST")
            adLoader?.loadInterstitial(it.id, false, SplashAdLoadedAction(this) as () -> Unit, SplashSkipAction(this) as () -> Unit,
                SplashProceedAction(this) as () -> Unit)
        }
    }

    /**
     * Opens the next screen once (the ad callbacks and the time-out may each ask for it): on a first
     * run (first_time not yet "no") FirstScreen, else MainActivity.
     */
    fun openNextScreen() {
        // After finish(), isFinishing is true, so a second call does nothing; for example, the
        // time-out at 5000 ms after an ad already opened the next screen.
        if (isFinishing) return
        // A missing first_time value also counts as a first run.
        val firstRun = AppUtils.getPreference(this, "first_time") != "no"
        startActivity(Intent(this, if (firstRun) FirstScreen::class.java else MainActivity::class.java))
        finish()
    }

    /** After the app-open ad. */
}
