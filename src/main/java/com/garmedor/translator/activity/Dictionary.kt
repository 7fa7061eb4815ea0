/*
 * Runs a dictionary search screen. onCreate wires the binding's views to listener objects, starts
 * observing recent and favourite entries, and loads ads based on remote config. Lookups report
 * back through setLoading, onResult and onError. A result is stored as JSON in the recent history,
 * replacing any row for the same word, and is then opened in DictionaryResult. Back presses may go
 * through an interstitial ad, optionally preceded by a timed loading dialog. All database access
 * goes through the single DataBase.instance.
 */
package com.garmedor.translator.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import com.daaz.studio.all.language.translator.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.garmedor.translator.database.DataBase
import com.garmedor.translator.dictionary.model.DictionaryMain
import com.garmedor.translator.models.RemoteConfig
import app.adapter.DictionaryWordAdapter.DictionaryCallback
import app.billing.ads.BillingManager
import app.billing.ads.InterstitialAdLoader
import app.config.AppData
import app.dialog.LoadingDialog
import app.dictionary.callback.WordResultListener
import app.lang.model.DictionaryEntry
import app.lang.model.FavoriteDictionaryEntry
import app.listeners.ClearTextClickListener
import app.listeners.DictionaryAdListener
import app.listeners.DictionaryScreenBackClickListener
import app.listeners.DictionaryBackLambda
import app.listeners.DictionaryRecentTabClickListener
import app.listeners.DictionaryClearRecentClickListener
import app.listeners.DictionaryDismissRunnable
import app.listeners.DictionaryFavouritesObserver
import app.listeners.DictionaryHistoryObserver
import app.listeners.DictionaryInputWatcher
import app.listeners.DictionaryLanguageClickListener
import app.listeners.DictionarySearchActionListener
import app.listeners.DictionarySpeechResultListener
import app.listeners.DictionaryFavouritesTabClickListener
import app.listeners.NoOpFunction
import app.listeners.DictionaryVoiceClickListener
import app.translator.viewmodel.HideKeyboardViewModel
import app.ui.binding.DictionaryBinding
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

class Dictionary : AppCompatActivity(), WordResultListener, DictionaryCallback {

    /**
     * Starts true and is exposed as a plain public field, so any code holding the activity can
     * read or change it.
     */
    @kotlin.jvm.JvmField
    var showingRecent: Boolean = true

    /**
     * Stays null unless onCreate's ad branch runs; onBackPressed treats null as a plain back
     * navigation.
     */
    @kotlin.jvm.JvmField
    var interstitialAdLoader: InterstitialAdLoader? = null

    /**
     * Created on first access. setLoading uses it on every call to hide the keyboard.
     */
    val viewModel: HideKeyboardViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)
        ).get(HideKeyboardViewModel::class.java)
    }

    /**
     * Holds the config for key "bp_dic_scr_inter", assigned in onCreate. Its show and id fields
     * control the interstitial load, and dialogShow and dialogTime control the back-press dialog.
     */
    @kotlin.jvm.JvmField
    var remoteConfig: RemoteConfig? = null

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires.
     */
    @kotlin.jvm.JvmField
    var activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DictionarySpeechResultListener(this)
        )

    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DictionaryBinding

    /**
     * A null error still produces output: the log and the toast both show the text "null".
     */
    override fun onError(error: String?) {
        binding.progress.visibility = View.GONE
        Log.d("response", error.toString())
        Toast.makeText(this, "Try Again $error", Toast.LENGTH_SHORT).show()
    }

    /**
     * Hides the keyboard whenever loading is toggled, both when it starts and when it ends.
     */
    override fun setLoading(set: Boolean) {
        viewModel.hideKeyboard(this)
        if (set) {
            binding.progress.visibility = View.VISIBLE
        } else {
            binding.progress.visibility = View.GONE
        }
    }

    /**
     * Decision order: if there is no loader, go back normally. If the config has dialogShow set,
     * show the dialog and post DictionaryDismissRunnable. Otherwise show a loaded ad, or go back
     * normally if no ad is loaded. AppData.onScreenLeft, when set, is always called first with
     * "dic".
     */
    override fun onBackPressed() {
        AppData.onScreenLeft?.invoke("dic")
        interstitialAdLoader?.let { loader ->
            // Optionally shows a loading dialog before the interstitial
            remoteConfig?.takeIf { config -> config.dialogShow }
                ?.let {
                    val dialog = LoadingDialog(this)
                    dialog.show()

                    // Falls back to a delay of 1500 ms when the config gives no dialogTime.
                    val time = remoteConfig?.dialogTime ?: 1500L
                    Handler(Looper.getMainLooper()).postDelayed(
                        DictionaryDismissRunnable(this, dialog, loader),
                        time
                    )
                } ?: run {
                // When the ad is shown, this method does not dispatch the back press itself.
                loader.interstitialAd?.let { ad -> ad.show(this) }
                    ?: run { onBackPressedDispatcher.onBackPressed() }
            }
        } ?: run { onBackPressedDispatcher.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated and set as content before any other line here touches
        // binding.
        binding = DictionaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Light status bar icons are applied only on API 23 and above, keeping them readable
            // on the white status bar.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        FirebaseAnalytics.getInstance(this).logEvent("Dictionary_Screen", null)

        // Restores the selected language label from the "dic_language" preference.
        binding.language.text = AppUtils.getPreference(this, "dic_language")
        binding.back.setOnClickListener(DictionaryScreenBackClickListener(this))
        binding.searchField.setOnEditorActionListener(DictionarySearchActionListener(this))
        binding.searchField.addTextChangedListener(DictionaryInputWatcher(this))
        binding.language.setOnClickListener(DictionaryLanguageClickListener(this))
        binding.list.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recentTab.setOnClickListener(DictionaryRecentTabClickListener(this))
        binding.favouritesTab.setOnClickListener(DictionaryFavouritesTabClickListener(this))

        binding.clearText.setOnClickListener(ClearTextClickListener(this))
        binding.voiceSearch.setOnClickListener(DictionaryVoiceClickListener(this))
        binding.clearRecent.setOnClickListener(DictionaryClearRecentClickListener(this))

        observeHistory()

        this.remoteConfig = AppUtils.getRemoteConfig("bp_dic_scr_inter")
        val billingManager = BillingManager.instance
        // Ads are only loaded when the billing state is known and not subscribed
        if (billingManager != null && !billingManager.subscribed) {
            this.remoteConfig?.takeIf { it.show }
                ?.let {
                    this.interstitialAdLoader = InterstitialAdLoader(this)
                    val interstitialAdUnitId = it.id
                    // The two no-op functions and DictionaryBackLambda are passed as the loader's
                    // callbacks, and the flag is false.
                    interstitialAdLoader?.loadInterstitial(
                        interstitialAdUnitId,
                        false,
                        NoOpFunction.INSTANCE as () -> Unit,
                        NoOpFunction.INSTANCE as () -> Unit,
                        DictionaryBackLambda(this) as () -> Unit
                    )
                }
            AppUtils.getRemoteConfig("dic_adaptive_banner")
                ?.takeIf { it.show }
                ?.let {
                    val defaultDisplay = this.windowManager.defaultDisplay
                    val adView = AdView(this)
                    val outMetrics = DisplayMetrics()
                    defaultDisplay.getMetrics(outMetrics)
                    val density = outMetrics.density
                    val adWidthPixels = outMetrics.widthPixels.toFloat()
                    // Converts the screen width from pixels to dp for the adaptive size. For
                    // example, 1080 px at density 2.75 gives 392.7, which toInt truncates to 392.
                    val adWidth = (adWidthPixels / density).toInt()
                    val adSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
                    // Size and unit id are set before loadAd. The view is not attached to the
                    // layout here; it is handed to DictionaryAdListener together with the
                    // activity.
                    adView.adSize = adSize
                    adView.adUnitId = it.id
                    val adRequest = AdRequest.Builder().build()
                    adView.loadAd(adRequest)
                    adView.adListener = DictionaryAdListener(this, adView)
                }
        }

    }

    /**
     * Each DAO query runs in its own IO coroutine, and the two may finish in either order.
     * Observing switches to Main because LiveData.observe must be called on the main thread, with
     * the activity as lifecycle owner.
     */
    fun observeHistory() {
        val recentHistory: (LiveData<List<DictionaryEntry>>) -> Unit = { liveData ->
            liveData.observe(this, DictionaryHistoryObserver(this))
        }
        val recentDataBase = getDataBase()
        CoroutineScope(Dispatchers.IO).launch {
            val recent = recentDataBase.dictionaryDao().getRecent()
            withContext(Dispatchers.Main) { recentHistory(recent) }
        }

        val favouritesHistory: (LiveData<List<FavoriteDictionaryEntry>>) -> Unit = { liveData ->
            liveData.observe(this, DictionaryFavouritesObserver(this))
        }
        val favouritesDataBase = getDataBase()
        CoroutineScope(Dispatchers.IO).launch {
            val favourites = favouritesDataBase.dictionaryFavDao().getAllFavourites()
            withContext(Dispatchers.Main) { favouritesHistory(favourites) }
        }
    }

    // Returns the shared database, building it on first use
    private fun getDataBase(): DataBase {
        if (DataBase.instance == null) {
            // allowMainThreadQueries lets onResult run its DAO calls on the UI thread.
            // fallbackToDestructiveMigration drops and recreates the tables when the schema
            // version changes without a migration, which loses saved history.
            DataBase.instance = Room.databaseBuilder(this, DataBase::class.java, "Language_Translator")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
        return DataBase.instance as DataBase
    }


    /**
     * A null response only shows a toast. A non-null list is assumed to have at least one element,
     * and index 0 supplies the word.
     */
    override fun onResult(response: ArrayList<DictionaryMain>?) {
        binding.progress.visibility = View.GONE
        response?.let {
            // Runs the same handler as tapping clearText, before the result is saved and opened.
            binding.clearText.callOnClick()
            // A null word is stored as an empty string.
            val word = response[0].word ?: ""
            val map = HashMap<String, Any>()
            // Stored as JSON shaped like {"DictionaryList:": [...]}, with the colon kept inside
            // the key.
            map["DictionaryList:"] = response
            val json = Gson().toJson(map)
            val entry = DictionaryEntry(0, word, json)

            // Moves an already saved word to the top of the history
            val dao = getDataBase().dictionaryDao()
            // An existing row for the word is deleted before inserting, so repeating a lookup
            // re-adds it as a fresh row instead of adding a second one.
            dao.getByWord(entry.word)?.let { existing ->
                dao.delete(existing)
                dao.insert(entry)
            } ?: dao.insert(entry)

            // The original list, not the JSON, is passed to DictionaryResult under "response".
            startActivity(Intent(this, DictionaryResult::class.java).apply {
                putExtra("response", response)
            })
        } ?: Toast.makeText(this, "Try Again", Toast.LENGTH_SHORT).show()

    }

    /** The view model that hides the keyboard (DictionarySpeechResultListener). */

}
