/*
 * Runs the main translate screen. It keeps the screen's state in public fields that the
 * app.listeners classes read and write, and offers helpers they call back into. onCreate restores
 * the saved language pair from preferences and wires every control. It also loads the
 * interstitial, the native ad and the banner for a user who has not subscribed, checks for an
 * in-app update and starts watching the recent translations. onResume reloads the pair and the
 * history setting because other screens change them. Text-to-speech is created in onCreate, given
 * its progress listener in onInit, used by speakTranslation and shut down in onDestroy.
 */
package com.garmedor.translator.activity

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.adapter.SingleLanguageAdapter
import app.billing.ads.BillingManager
import app.billing.ads.InterstitialAdLoader
import app.billing.ads.NativeAdLoader
import app.config.AppData
import app.lang.model.TranslationEntry
import app.listeners.ClearTextListener
import app.listeners.ClipboardEmptyVisibilityTask
import app.listeners.ClipboardPasteTask
import app.listeners.HistoryNavigationClickListener
import app.listeners.InAppUpdateListener
import app.listeners.KeyboardHideListener
import app.listeners.LanguageDialogClickListener
import app.listeners.MainAdLoadCallback
import app.listeners.MainAdLoadedListener
import app.listeners.MainCameraListener
import app.listeners.MainCompleteRunnable
import app.listeners.MainDictionaryListener
import app.listeners.MainHistoryClickListener
import app.listeners.MainMultiLanguageListener
import app.listeners.MainDrawerOpenListener
import app.listeners.MainFeedbackClickListener
import app.listeners.MainSettingsClickListener
import app.listeners.MainHistoryObserverBinder
import app.listeners.MainPasteClickListener
import app.listeners.MainPopupMenuClickListener
import app.listeners.MainPrivacyPolicyClickListener
import app.listeners.MainRatingClickListener
import app.listeners.MainToLanguageClickListener
import app.listeners.MainShareClickListener
import app.listeners.MainSpeechResultListener
import app.listeners.MainSpeakOutputClickListener
import app.listeners.MainNativeAdFailedListener
import app.listeners.MainTextWatcher
import app.listeners.MainFromLanguageClickListener
import app.listeners.MainTranslateClickListener
import app.listeners.MainFavouriteClickListener
import app.listeners.OpenFavouritesClick
import app.listeners.SearchTextWatcher
import app.listeners.SpeakTextClickListener
import app.listeners.OpenConversationClickListener
import app.listeners.OpenSubscriptionClickListener
import app.listeners.MainCrownClickListener
import app.listeners.SubscriptionManageClickListener
import app.listeners.UpdateCheckClick
import app.listeners.UpdateResultListener
import app.listeners.SwapLanguagesListener
import app.listeners.VoiceInputClickListener
import app.translator.viewmodel.LimitedHistoryCoroutine
import app.translator.viewmodel.TranslationViewModel
import app.ui.binding.MainBinding
import app.util.AppUtils
import com.daaz.studio.all.language.translator.R
import com.garmedor.translator.database.DataBase
import com.garmedor.translator.models.RemoteConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The main screen: type a text, pick the two languages, translate, and see the recent history.
 * The listeners of app.listeners act on it through its public members.
 */
class MainActivity : AppCompatActivity(), TextToSpeech.OnInitListener {

    // View model from the shared application factory, created on first use
    val viewModel: TranslationViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(TranslationViewModel::class.java)
    }

    /**
     * Set first in onCreate; every listener and helper here reads views through it, so none may
     * run earlier.
     */
    lateinit var binding: MainBinding
    /**
     * Created in onCreate; its progress listener is attached only after a successful init.
     */
    lateinit var tts: TextToSpeech

    /** The translation on screen: set when a result arrives, mirrored by swap, dropped by clear. */
    @JvmField var currentTranslation: TranslationEntry? = null
    @JvmField var autoSpeak = "off"
    /** The S_T_H setting: "off" hides the recent history. */
    var historySetting = "on"
    /**
     * Starts true, so onResume keeps the recent history hidden until something reports entries.
     */
    var isHistoryEmpty = true

    // The translate button's premium gate (MainTranslateClickListener): the ad_config placements
    // "main_translate_sub" and "main_translate_inter", set in onCreate.
    @JvmField var subscriptionClickCount = 0
    /**
     * Counts translate clicks toward the interstitial, while subscriptionClickCount counts toward
     * Subscription; both start at zero in each new activity instance.
     */
    @JvmField var adClickCount = 0
    /** Cleared by MainResetTask; no click of this screen sets or reads it. */
    @JvmField var isClickLocked = false
    /**
     * The main_translate_sub placement, read once in onCreate; null when that placement is absent.
     */
    @JvmField var subscriptionConfig: RemoteConfig? = null
    /**
     * The main_translate_inter placement; its show flag decides whether the interstitial loads at
     * all.
     */
    @JvmField var adConfig: RemoteConfig? = null
    /**
     * Made only for a non-subscriber whose main_translate_inter placement has show on; null in
     * every other case.
     */
    @JvmField var interstitialAdLoader: InterstitialAdLoader? = null

    /** Play Core's in-app update (InAppUpdateListener, UpdateResultListener); one set before onCreate is kept. */
    @JvmField var updateManager: AppUpdateManager? = null

    /** The speech recognizer's answer fills the input and translates it (MainSpeechResultListener). */
    @JvmField var voiceInputLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainSpeechResultListener(this))
    /** Input waiting to be shown (ClipboardPasteTask does not auto-paste while it is set); nothing sets it yet. */
    var pendingInput: String? = null

    companion object {
        @JvmStatic
        fun MainActivity.showMessage(msg: String) {
            // Only a short toast; the progress bar is left as it is, unlike showError.
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }

        /** A failed translation: the progress stops and the failure text shows. */
        @JvmStatic
        fun MainActivity.showError(msg: String) {
            binding.inputLayout.progressBar.visibility = View.GONE
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before anything else, because the listeners below and refreshLanguages read it.
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        // onInit follows later, asynchronously, once the engine has bound.
        tts = TextToSpeech(this, this)
        historySetting = AppUtils.getPreference(this, "S_T_H")

        // The saved names become language objects again; if the view model returns null for a
        // name, refreshLanguages shows no text for that side.
        AppData.selectedFrom = viewModel.findLanguageByName(AppUtils.getPreference(this, "T_From"))
        AppData.selectedTo = viewModel.findLanguageByName(AppUtils.getPreference(this, "T_To"))
        refreshLanguages()

        binding.inputLayout.inputEditText.addTextChangedListener(MainTextWatcher(this))
        // A global layout listener runs on every layout pass of the root, not only once.
        binding.content.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(KeyboardHideListener(this))
        // The translate listener reads the counters and configs assigned further down in onCreate;
        // they are in place before any click, since onCreate finishes first.
        binding.content.translateButton.setOnClickListener(MainTranslateClickListener(this))
        binding.inputLayout.clearButton.setOnClickListener(ClearTextListener(this))
        binding.inputPanel.swapFrom.setOnClickListener(MainFromLanguageClickListener(this))
        binding.inputPanel.swapTo.setOnClickListener(MainToLanguageClickListener(this))
        binding.inputPanel.swap.setOnClickListener(SwapLanguagesListener(this))
        binding.inputLayout.voiceButton.setOnClickListener(VoiceInputClickListener(this))
        binding.inputLayout.cameraButton.setOnClickListener(MainCameraListener(this))
        binding.content.pasteButton.setOnClickListener(MainPasteClickListener(this))
        binding.content.favouriteButton.setOnClickListener(MainFavouriteClickListener(this))
        binding.toolbarLayout.moreButton.setOnClickListener(MainPopupMenuClickListener(this))
        // These two are found on the activity rather than through the binding, so they must be in
        // the content view under these ids.
        findViewById<ImageView>(R.id.speakInput).setOnClickListener(SpeakTextClickListener(this))
        findViewById<ImageView>(R.id.speakOutput).setOnClickListener(MainSpeakOutputClickListener(this))
        // The ways to the premium offer: the crown of the tool bar, and the line above the native ad
        binding.rootView.findViewById<View>(R.id.crown).setOnClickListener(MainCrownClickListener(this))
        binding.rootView.findViewById<View>(R.id.removeAds).setOnClickListener(OpenSubscriptionClickListener(this))
        // Conversation, and the saved conversations
        binding.rootView.findViewById<View>(R.id.openConversation).setOnClickListener(OpenConversationClickListener(this))
        binding.rootView.findViewById<View>(R.id.openConversationHistory).setOnClickListener(MainHistoryClickListener(this))
        // One text into several languages
        binding.rootView.findViewById<View>(R.id.multiLanguageButton).setOnClickListener(MainMultiLanguageListener(this))
        // Voice translation
        binding.rootView.findViewById<View>(R.id.voiceTranslationButton).setOnClickListener { startActivity(Intent(this, VoiceScreen::class.java)) }

        // Every counter-th translate of a non-subscriber opens Subscription; between those, the
        // interstitial shows every counter-th time (it loads again after each showing).
        subscriptionConfig = AppUtils.getRemoteConfig("main_translate_sub")
        adConfig = AppUtils.getRemoteConfig("main_translate_inter")
        // The comparison with false skips a subscriber and also a missing BillingManager, since
        // null == false is false.
        if (BillingManager.instance?.subscribed == false) {
            adConfig?.takeIf { it.show }?.let {
                interstitialAdLoader = InterstitialAdLoader(this, false, 0)
                // Here loadInterstitial gets true and no callbacks, where HistoryScreen passes
                // false and three callbacks.
                interstitialAdLoader?.loadInterstitial(it.id, true, null, null, null)
            }
        }
        binding.dictionaryButton.setOnClickListener(MainDictionaryListener(this))
        binding.historyButton.setOnClickListener(HistoryNavigationClickListener(this))
        binding.favouritesButton.setOnClickListener(OpenFavouritesClick(this))

        // The drawer and its rows
        findViewById<View>(R.id.menuButton).setOnClickListener(MainDrawerOpenListener(this))
        findViewById<View>(R.id.drawerSettings).setOnClickListener(MainSettingsClickListener(this))
        findViewById<View>(R.id.drawerLanguage).setOnClickListener(LanguageDialogClickListener(this))
        findViewById<View>(R.id.drawerRate).setOnClickListener(MainRatingClickListener(this))
        findViewById<View>(R.id.drawerFeedback).setOnClickListener(MainFeedbackClickListener(this))
        findViewById<View>(R.id.drawerShare).setOnClickListener(MainShareClickListener(this))
        findViewById<View>(R.id.drawerPrivacy).setOnClickListener(MainPrivacyPolicyClickListener(this))
        findViewById<View>(R.id.drawerUpdate).setOnClickListener(UpdateCheckClick(this))
        findViewById<View>(R.id.drawerSubscription).setOnClickListener(SubscriptionManageClickListener(this))

        // The native ad (placement "main_native") and the banner ("main_banner") of a user who has
        // not paid; a purchase (AppData.onDismiss, from the billing check) takes them away.
        if (BillingManager.instance?.subscribed == false) {
            // takeIf turns a config with show off into null, so let runs only for a placement that
            // is shown.
            AppUtils.getRemoteConfig("main_native")?.takeIf { it.show }?.let {
                // The two listeners are raw Java Function1s
                @Suppress("UNCHECKED_CAST")
                NativeAdLoader.loadNativeAd(this, it.id, MainAdLoadedListener(this) as (NativeAd) -> Unit,
                    MainNativeAdFailedListener(this) as (String) -> Unit)
            }
            AppUtils.getRemoteConfig("main_banner")?.takeIf { it.show }?.let {
                // The banner is built in code; adView is not added to any layout here, and
                // MainAdLoadCallback is handed it together with this activity.
                val adView = AdView(this)
                val metrics = resources.displayMetrics
                // The width is the screen width in dp: for example, 1080 px at density 2.75 gives
                // 392.7, which toInt truncates to 392.
                adView.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (metrics.widthPixels / metrics.density).toInt())
                adView.adUnitId = it.id
                adView.adListener = MainAdLoadCallback(this, adView)
                // Unit id and size are set before loadAd, which starts the request at once.
                adView.loadAd(AdRequest.Builder().build())
            }
        }
        // Set for every user, subscribed or not, replacing any earlier AppData.onDismiss; it hides
        // the native ad container and binding.main's root.
        AppData.onDismiss = {
            binding.content.nativeAdContainer.visibility = View.GONE
            binding.main.root.visibility = View.GONE
        }

        // In-app update: an update the store offers starts at once (immediate flow)
        if (updateManager == null) {
            updateManager = AppUpdateManagerFactory.create(this)
        }
        // appUpdateInfo is a Play Core task; only success has a listener, so a failed query does
        // nothing.
        updateManager?.appUpdateInfo?.addOnSuccessListener(InAppUpdateListener(this))

        // The last ten translations, kept up to date by Room's LiveData
        if (DataBase.instance == null) {
            DataBase.instance = Room.databaseBuilder(applicationContext, DataBase::class.java, "Language_Translator")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build()
        }
        // The branch above fills the instance when it is null, so the !! holds.
        val database = DataBase.instance!!
        // The binder is built on the main thread and passed to LimitedHistoryCoroutine, which runs
        // on an IO thread.
        CoroutineScope(Dispatchers.IO).launch { LimitedHistoryCoroutine(database, MainHistoryObserverBinder(this@MainActivity))() }
    }

    override fun onInit(status: Int) {
        // On a failed init no progress listener is attached, so MainCompleteRunnable never runs.
        if (status == TextToSpeech.SUCCESS) {
            tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String) {
                }

                override fun onDone(utteranceId: String) {
                    // Utterance callbacks do not arrive on the main thread; runOnUiThread moves
                    // MainCompleteRunnable there so it can touch views.
                    runOnUiThread(MainCompleteRunnable(this@MainActivity))
                }

                override fun onError(utteranceId: String) {
                }
            })
        }
    }

    /** With the window focused the clipboard can be read: auto-paste, and the paste button follows the clip. */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Posting runs both tasks after the focus change has been handled; they run in posting
            // order, paste before the button update.
            binding.rootView.post(ClipboardPasteTask(this))
            binding.rootView.post(ClipboardEmptyVisibilityTask(this))
        }
    }

    /** Back on the screen: an immediate update that was started goes on; the history follows its setting. */
    override fun onResume() {
        super.onResume()
        updateManager?.appUpdateInfo?.addOnSuccessListener(UpdateResultListener(this))
        // The voice screens put their pair (V_From, V_To) in AppData.selectedFrom/To: take this screen's back
        AppData.selectedFrom = viewModel.findLanguageByName(AppUtils.getPreference(this, "T_From"))
        AppData.selectedTo = viewModel.findLanguageByName(AppUtils.getPreference(this, "T_To"))
        refreshLanguages()
        // S_T_H may have been switched in Setting: the recent list shows as TranslationListObserver decides
        historySetting = AppUtils.getPreference(this, "S_T_H")
        // Both conditions must hold for the history to show: for example, isHistoryEmpty true
        // gives GONE whatever S_T_H says.
        val history = if (!isHistoryEmpty && historySetting != "off") View.VISIBLE else View.GONE
        binding.content.historyTitle.visibility = history
        binding.content.historyList.visibility = history
        binding.content.historyDivider.visibility = history
    }

    override fun onDestroy() {
        // Releases the speech engine before the activity goes.
        tts.shutdown()
        super.onDestroy()
    }

    /** The language sheet with search; from picks the source (T_From), otherwise the target (T_To). */
    fun showLanguageSheet(from: Boolean) {
        // A new sheet and adapter are made on every call; nothing keeps them after dismissal.
        val sheet = BottomSheetDialog(this, R.style.BottomSheetDialogStyle)
        // langRv and searchEt are looked up inside the sheet after its content is set; the ?.
        // calls skip either one if it is missing.
        sheet.setContentView(R.layout.single_search_sheet_layout)
        // Resizes the sheet rather than letting the keyboard cover the list while searching.
        sheet.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // After a pick, the callback reads both T_From and T_To back from preferences, so the new
        // choice shows only if it was stored under key first.
        val key = if (from) "T_From" else "T_To"
        val adapter = SingleLanguageAdapter(AppUtils.getLanguages(), AppUtils.getPreference(this, key), key) {
            sheet.dismiss()
            AppData.selectedFrom = viewModel.findLanguageByName(AppUtils.getPreference(this, "T_From"))
            AppData.selectedTo = viewModel.findLanguageByName(AppUtils.getPreference(this, "T_To"))
            refreshLanguages()
        }
        sheet.findViewById<RecyclerView>(R.id.langRv)?.apply {
            layoutManager = LinearLayoutManager(this@MainActivity, RecyclerView.VERTICAL, false)
            // Inside apply, this.adapter is the RecyclerView's property, while the bare adapter on
            // the right is the local SingleLanguageAdapter.
            this.adapter = adapter
        }
        // The watcher gets the same adapter the list shows, so typing filters that list.
        sheet.findViewById<EditText>(R.id.searchEt)?.addTextChangedListener(SearchTextWatcher(adapter))
        sheet.show()
    }

    /** Shows the names of AppData.selectedFrom and selectedTo. */
    fun refreshLanguages() {
        // A null language sets null text, which the TextView shows as empty.
        binding.inputPanel.swapFrom.text = AppData.selectedFrom?.name
        binding.inputPanel.swapTo.text = AppData.selectedTo?.name
    }

    /** A translation that has been saved to history: the progress stops and its result shows. */
    fun showResult(entry: TranslationEntry) {
        binding.inputLayout.progressBar.visibility = View.GONE
        binding.main.resultTv.text = entry.outputText
        // The heart icon comes from the entry itself, so it matches the stored favourite state of
        // whichever entry is shown.
        binding.content.favouriteButton.setImageResource(
            if (entry.isFavourite) R.drawable.ic_favourite_fill else R.drawable.ic_favourite_un_fill
        )
    }

    /** Shows both sides of a translation (after a swap). */
    fun showTranslation(entry: TranslationEntry) {
        // Setting the input text fires MainTextWatcher, just as typing would.
        binding.inputLayout.inputEditText.setText(entry.inputText)
        showResult(entry)
    }

    /** Speaks the current translation's result in its language. */
    fun speakTranslation() {
        // Does nothing while currentTranslation is null, for example after a clear; otherwise the
        // result text goes out with its outputCode.
        currentTranslation?.let { viewModel.speakText(this, tts, it.outputText, it.outputCode) }
    }
}
