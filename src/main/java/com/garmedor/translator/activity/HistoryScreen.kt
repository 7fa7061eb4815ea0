/*
 * Lists the saved translations through FavouriteHistoryViewModel and, for a user who has not
 * subscribed, loads a native ad and an interstitial. onCreate binds the views, sends the AppData
 * selection count to SelectionCountAction, wires the header, and asks the view model for the
 * history, which HistoryDataObserver receives. The interstitial loader and its remote config are
 * kept in fields because onBackPressed needs both to decide between a loading dialog, the ad, or a
 * plain back. refreshHistory runs the same query again with a new observer.
 */
package com.garmedor.translator.activity

import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.adapter.HistoryAdapter
import app.billing.ads.BillingManager
import app.billing.ads.InterstitialAdLoader
import app.billing.ads.NativeAdLoader
import app.config.AppData
import app.dialog.LoadingDialog
import app.lang.model.TranslationEntry
import app.listeners.HistoryClearClickListener
import app.listeners.HistoryAdLoaded
import app.listeners.HistoryBackAction
import app.listeners.HistoryBackListener
import app.listeners.HistoryDataObserver
import app.listeners.HistoryDismissRunnable
import app.listeners.HistoryHideAction
import app.listeners.HistorySelectAllClick
import app.listeners.SelectionCountAction
import app.listeners.NoOpFunction
import app.translator.viewmodel.FavouriteHistoryViewModel
import app.ui.binding.SearchToolbarBinding
import app.ui.binding.HistoryScreenBinding
import app.util.AppUtils
import com.daaz.studio.all.language.translator.R
import com.google.android.gms.ads.nativead.NativeAd
import com.garmedor.translator.models.RemoteConfig

/**
 * Every saved translation, newest first: a row opens it, its heart favourites it; the header
 * selects some or all rows and deletes them, or deletes the whole history. A user who has not
 * subscribed sees a native ad above the list and may see an interstitial when leaving.
 */
class HistoryScreen : AppCompatActivity() {

    // View model from the shared application factory, created on first use
    val viewModel: FavouriteHistoryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(FavouriteHistoryViewModel::class.java)
    }

    /**
     * Set in onCreate; the header listeners, the observers and the ad callbacks reach the views
     * through it.
     */
    lateinit var binding: HistoryScreenBinding

    /** The list's adapter, set by HistoryListObserver on each non-empty history (null while empty). */
    @JvmField var adapter: HistoryAdapter? = null

    /** Goes back past this screen's own back handling (after the interstitial, or without one). */

    @JvmField var remoteConfig: RemoteConfig? = null
    /**
     * Set only for a non-subscriber whose bp_history_scr_inter placement has show on; while it is
     * null, back acts as the default.
     */
    @JvmField var interstitial: InterstitialAdLoader? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_history_screen, null, false) as ConstraintLayout
        binding = HistoryScreenBinding(view, view.findViewById(R.id.historyBar),
            SearchToolbarBinding.bind(view.findViewById(R.id.historyHeader)), view.findViewById(R.id.historyContent),
            view.findViewById(R.id.historyAdFrame), view.findViewById(R.id.historyEmpty),
            view.findViewById(R.id.historyList), view.findViewById(R.id.historyShimmer))
        // The root from the hand-built binding becomes the content view, so the views it holds are
        // the ones shown.
        setContentView(binding.rootView)

        // The header shows the selection count reported by the adapter's check icons
        AppData.onHistorySelectionCount = SelectionCountAction(this) as (Int) -> Unit
        // The side menu, select-all and clear buttons each get a listener holding this activity,
        // which then acts through its public members.
        binding.header.sideMenu.setOnClickListener(HistoryBackListener(this))
        binding.header.selection.setOnClickListener(HistorySelectAllClick(this))
        binding.header.cross.setOnClickListener(HistoryClearClickListener(this))
        // HistoryDataObserver is handed the LiveData of entries; the cast only gives the Java
        // function object a Kotlin function type.
        viewModel.getHistory(this, HistoryDataObserver(this) as (LiveData<List<TranslationEntry>>) -> Unit)

        // The ads load only for a user who has not subscribed, each as its ad_config placement says.
        BillingManager.instance?.apply {
            // Both ads load only when a BillingManager instance exists and reports no
            // subscription; a missing instance skips the whole block.
            if (!subscribed) {
                // A missing history_native config or one with show off loads no native ad;
                // HistoryAdLoaded receives the ad and HistoryHideAction the failure text.
                AppUtils.getRemoteConfig("history_native")?.let {
                    if (it.show) {
                        NativeAdLoader.loadNativeAd(this@HistoryScreen, it.id, HistoryAdLoaded(this@HistoryScreen) as (NativeAd) -> Unit,
                            HistoryHideAction(this@HistoryScreen) as (String) -> Unit)
                    }
                }
                // Kept in a field rather than a local because onBackPressed later reads dialogShow
                // and dialogTime from it.
                remoteConfig = AppUtils.getRemoteConfig("bp_history_scr_inter")
                remoteConfig?.let {
                    if (it.show) {
                        interstitial = InterstitialAdLoader(this@HistoryScreen)
                        // The two no-op functions fill callback slots this screen does not use;
                        // HistoryBackAction is the only callback that acts.
                        interstitial?.loadInterstitial(it.id, false, NoOpFunction.INSTANCE as () -> Unit,
                            NoOpFunction.INSTANCE as () -> Unit, HistoryBackAction(this@HistoryScreen) as () -> Unit)
                    }
                }
            }
        }
    }

    /**
     * With an interstitial loaded and the dialog option on, a loading dialog covers dialogTime
     * milliseconds before the ad; the ad's dismissal then leaves the screen (HistoryBackAction).
     */
    override fun onBackPressed() {
        // With no loader, the elvis at the end runs the default back.
        interstitial?.apply {
            // dialogShow chooses the path: with it, showing the ad is left to
            // HistoryDismissRunnable, which gets the dialog and this loader.
            if (remoteConfig != null && remoteConfig!!.dialogShow) {
                val dialog = LoadingDialog(this@HistoryScreen)
                dialog.show()
                // The delay comes from dialogTime, with 1500 ms when it is absent; for example,
                // dialogTime 2000 keeps the dialog up two seconds before the runnable runs on the
                // main looper.
                Handler(mainLooper).postDelayed(HistoryDismissRunnable(this@HistoryScreen, dialog, this), remoteConfig?.dialogTime ?: 1500L)
            } else {
                // Without the dialog, a loaded ad shows at once; if no ad has loaded yet, back
                // acts normally and no ad is shown.
                interstitialAd?.apply {
                    show(this@HistoryScreen)
                } ?: super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    /** After a delete: the header leaves selection mode and the history is read again. */
    fun refreshHistory() {
        // These restore the title and icons that selection mode replaced.
        binding.header.title.setText(R.string.history_title)
        binding.header.selection.setImageResource(R.drawable.history_select)
        binding.header.cross.setImageResource(R.drawable.history_delete)
        // Each refresh hands the view model a new HistoryDataObserver.
        viewModel.getHistory(this, HistoryDataObserver(this) as (LiveData<List<TranslationEntry>>) -> Unit)
    }
}
