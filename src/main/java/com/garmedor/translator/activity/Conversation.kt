/*
 * Drives the two-sided conversation screen. onCreate builds the bindings by hand, wires each
 * control to a listener object that acts back on the activity, and loads either a saved
 * conversation from the intent or the live one from Room. Each microphone starts speech
 * recognition in its side's language and records which side spoke, so the result callback knows
 * where the translated row belongs. Language choice goes through the preferences C_From and C_To:
 * the sheet's adapter saves a pick, and refreshLanguages then rereads both. The ads and the save
 * gate read their placements from AppUtils.getRemoteConfig, so Remote Config must have loaded
 * before this screen opens.
 */
package com.garmedor.translator.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.util.DisplayMetrics
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.adapter.ConversationAdapter
import app.adapter.LanguageAdapter
import app.billing.ads.BillingManager
import app.billing.ads.InterstitialAdLoader
import app.dialog.LoadingDialog
import app.lang.model.ConversationEntry
import app.lang.model.ConversationHistoryTable
import app.listeners.BannerAdListener
import app.listeners.ConversationBackClickListener
import app.listeners.ConversationDismissRunnable
import app.listeners.ConversationFinishAction
import app.listeners.ConversationFromClickListener
import app.listeners.ConversationListObserver
import app.listeners.ConversationLiveDataObserver
import app.listeners.ConversationQueryListener
import app.listeners.ConversationScrollRunnable
import app.listeners.ConversationSheetCallback
import app.listeners.ConversationSpeechResultCallback
import app.listeners.ConversationSubscribeClick
import app.listeners.ConversationSubscriptionClickListener
import app.listeners.ConversationToClickListener
import app.listeners.ConversationDeleteAllClickListener
import app.listeners.DialogDismissClickListener
import app.listeners.SaveConversationClickListener
import app.translator.viewmodel.GetConversation
import app.translator.viewmodel.LanguageViewModel
import app.ui.binding.ConversationBinding
import app.ui.binding.ConversationChatBinding
import app.ui.binding.ConversationLanguageSheetBinding
import app.util.AppUtils
import com.airbnb.lottie.LottieAnimationView
import com.daaz.studio.all.language.translator.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.garmedor.translator.database.DataBase
import com.garmedor.translator.models.AllLanguage
import com.garmedor.translator.models.ConversationHistoryMainModel
import com.garmedor.translator.models.RemoteConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Two people talk through the phone: A speaks in the first language (C_From) and B in the second
 * (C_To); each line shows in the chat list on its speaker's side with its translation, which is
 * spoken aloud. The sheet at the bottom picks the two languages. The listeners of app.listeners
 * act on the screen through its public members.
 * Opened with "object" (a saved ConversationHistoryTable), it shows that conversation's rows, and
 * new lines are added to them on screen; otherwise the rows are the current conversation's, kept
 * up to date by Room's LiveData.
 */
class Conversation : AppCompatActivity(), LanguageAdapter.LanguageListener {

    // View model from the shared application factory, created on first use
    val viewModel: LanguageViewModel by lazy {
        // Created on first access, which happens in onCreate through refreshLanguages; the
        // provider returns the same view model after a configuration change.
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(LanguageViewModel::class.java)
    }

    /**
     * Set in onCreate before any listener is attached; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConversationBinding

    /** The rows on screen. */
    @JvmField var conversationList = ArrayList<ConversationEntry>()
    /** The chat list's adapter, built by ConversationListObserver. */
    var adapter: ConversationAdapter? = null
    /** The language sheet's adapter, filtered by ConversationQueryListener. */
    @JvmField var languageAdapter: LanguageAdapter? = null
    @JvmField var firstLoad = false
    /**
     * Set to true only when a saved conversation comes in through the intent.
     */
    @JvmField var showResults = false

    /** The two languages (C_From, C_To) and the sheet's lists for each. */
    @JvmField var fromLanguage: AllLanguage? = null
    @JvmField var toLanguage: AllLanguage? = null
    /**
     * Each side gets its own fresh list from getLanguages(), so changes to one list leave the
     * other untouched.
     */
    @JvmField var fromLanguageList: ArrayList<AllLanguage> = AppUtils.getLanguages()
    @JvmField var toLanguageList: ArrayList<AllLanguage> = AppUtils.getLanguages()
    /** Which side's tab is highlighted: the sheet lists that side's languages. */
    @JvmField var fromSelected = true
    /** Who spoke last: A (true) speaks the first language, B the second. */
    @JvmField var isFirstSpeaker = true
    /** The side the next row shows on: A's rows on the left. */
    @JvmField var speaker = true
    /**
     * Null until onCreate attaches it to the sheet's container; the safe calls turn state changes
     * into no-ops before that.
     */
    @JvmField var sheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    // The save button's premium gate (ConversationSubscribeClick): the counter "con_sub_count"
    // against the ad_config placement "conversation_save_sub".
    @JvmField var subscribeCount = 0
    @JvmField var remoteConfig: RemoteConfig? = null
    @JvmField var openedSubscription = false

    // The interstitial shown on back ("conversation_back_inter").
    @JvmField var backAdConfig: RemoteConfig? = null
    @JvmField var interstitialAdLoader: InterstitialAdLoader? = null

    /** The speech recognizer's answer is translated (ConversationSpeechResultCallback). */
    private val speechResult = ConversationSpeechResultCallback(this)
    /**
     * Registered in a property initializer, during construction, because the Activity Result API
     * needs registration before the activity is started.
     */
    @JvmField var speechLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { speechResult.onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null parent makes inflate return the layout's own root, so it can be cast; it becomes
        // the content view below.
        val view = layoutInflater.inflate(R.layout.activity_conversation, null, false) as ConstraintLayout
        // Local helper: a missing id throws at once with the resource name, instead of passing
        // null into a binding.
        fun <T : View> bind(id: Int): T = view.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Here content holds the language sheet's binding and sheet holds the chat's; the code
        // later reaches them as binding.languageSheet and binding.chat.
        val content = ConversationLanguageSheetBinding(bind(R.id.languageSheet), bind<ImageView>(R.id.sheetArrow),
            bind(R.id.sheetHandle), bind<CardView>(R.id.fromCard), bind<CardView>(R.id.toCard),
            bind<TextView>(R.id.toLanguage), bind<Guideline>(R.id.sheetGuideStart), bind<Guideline>(R.id.sheetGuideEnd),
            bind<LinearLayout>(R.id.languageTabs), bind<LinearLayout>(R.id.searchRow),
            bind<RecyclerView>(R.id.languageList), bind<CardView>(R.id.searchCard),
            bind<SearchView>(R.id.languageSearch), bind<TextView>(R.id.fromLanguage))
        val sheet = ConversationChatBinding(bind(R.id.chat), bind<FrameLayout>(R.id.chatBanner),
            bind<FrameLayout>(R.id.chatFrame), bind<ImageView>(R.id.deleteAll), bind<CardView>(R.id.micFrom),
            bind<CardView>(R.id.micTo), bind<LottieAnimationView>(R.id.emptyAnimation),
            bind<TextView>(R.id.chatHeader), bind<TextView>(R.id.chatTitle), bind<RecyclerView>(R.id.chatList),
            bind<ImageView>(R.id.micDivider), bind<NestedScrollView>(R.id.chatScroll),
            bind<ShimmerFrameLayout>(R.id.chatShimmer))
        binding = ConversationBinding(view, bind(R.id.container), content, bind<CoordinatorLayout>(R.id.coordinator), sheet)
        setContentView(binding.rootView)

        // BottomSheetBehavior.from throws IllegalArgumentException unless the container is a
        // CoordinatorLayout child whose layout params carry a BottomSheetBehavior.
        sheetBehavior = BottomSheetBehavior.from(binding.languageSheet.container)
        sheetBehavior?.addBottomSheetCallback(ConversationSheetCallback(this))
        binding.languageSheet.fromLanguage.setOnClickListener(ConversationFromClickListener(this))
        binding.languageSheet.toLanguage.setOnClickListener(ConversationToClickListener(this))
        binding.languageSheet.search.setOnQueryTextListener(ConversationQueryListener(this))
        binding.languageSheet.list.layoutManager = LinearLayoutManager(this)
        binding.chat.deleteAllButton.setOnClickListener(ConversationDeleteAllClickListener(this))
        // The lambdas tell listen which side is speaking: true for A, false for B.
        view.findViewById<View>(R.id.micFrom).setOnClickListener { listen(true) }
        view.findViewById<View>(R.id.micTo).setOnClickListener { listen(false) }
        view.findViewById<View>(R.id.save).setOnClickListener(ConversationSubscribeClick(this))
        view.findViewById<View>(R.id.crown).setOnClickListener(ConversationSubscriptionClickListener(this))
        view.findViewById<View>(R.id.back).setOnClickListener(ConversationBackClickListener(this))
        // Fills both language labels before the user can open the sheet.
        refreshLanguages()

        // The extra is null when absent, and the cast to a nullable type then gives null instead
        // of throwing.
        val saved = intent.getSerializableExtra("object") as ConversationHistoryTable?
        if (saved != null) {
            // A saved conversation: its rows, to which new lines are added on screen
            showResults = true
            // The saved row holds its lines as JSON; Gson rebuilds the wrapper model, and its list
            // replaces the empty starting list.
            conversationList = Gson().fromJson(saved.conversationList, ConversationHistoryMainModel::class.java).conversationList
            refreshList()
        } else {
            // The current conversation, kept up to date by Room's LiveData
            if (DataBase.instance == null) {
                // Built once and kept in DataBase.instance for later screens.
                // allowMainThreadQueries permits queries on the main thread, and
                // fallbackToDestructiveMigration recreates the tables, dropping their rows, when
                // the schema version changes with no migration.
                DataBase.instance = Room.databaseBuilder(applicationContext, DataBase::class.java, "Language_Translator")
                    .allowMainThreadQueries().fallbackToDestructiveMigration().build()
            }
            val database = DataBase.instance!!
            val observer = ConversationLiveDataObserver(this)
            // GetConversation runs on an IO dispatcher, and each value it delivers goes to the
            // observer.
            CoroutineScope(Dispatchers.IO).launch { GetConversation(database) { observer(it) }() }
        }

        // Read once here; null means the placement had not loaded yet.
        remoteConfig = AppUtils.getRemoteConfig("conversation_save_sub")
        // A non-subscriber sees a banner and, on back, an interstitial
        if (BillingManager.instance?.subscribed == false) {
            AppUtils.getRemoteConfig("conversation_back_inter")?.takeIf { it.show }?.let {
                backAdConfig = it
                interstitialAdLoader = InterstitialAdLoader(this, false, 0)
                val onDismissed = ConversationFinishAction(this)
                // The last argument runs ConversationFinishAction once the ad is done.
                interstitialAdLoader?.loadInterstitial(it.id, false, null, null) { onDismissed() }
            }
            AppUtils.getRemoteConfig("conversation_banner")?.takeIf { it.show }?.let {
                val outMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(outMetrics)
                val adView = AdView(this)
                // Width in dp is pixels divided by density: 1080 px at 2.625 gives 411.4,
                // truncated to 411, and the adaptive banner's height is chosen for that width.
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (outMetrics.widthPixels / outMetrics.density).toInt()))
                adView.adUnitId = it.id
                // The AdView goes to BannerAdListener together with its placement and the
                // activity.
                adView.adListener = BannerAdListener(it, this, adView)
                adView.loadAd(AdRequest.Builder().build())
            }
        }
    }

    /** A's or B's microphone: the recognizer listens in that side's language. */
    private fun listen(first: Boolean) {
        // Returns without launching if that side's language is still null, as when the saved name
        // matched no language.
        val language = (if (first) fromLanguage else toLanguage) ?: return
        // Both flags are set before launching, so the result callback sees which side spoke.
        isFirstSpeaker = first
        speaker = first
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, language.code)
        try {
            speechLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "This device does not support Voice Recognition.", Toast.LENGTH_SHORT).show()
        }
    }

    /** The sheet opens on the languages of one side (prefKey C_From or C_To), its choice marked. */
    fun openLanguageSheet(prefKey: String, list: ArrayList<AllLanguage>) {
        // Clearing the query first keeps the old filter out of the new adapter; false means the
        // query is not submitted.
        binding.languageSheet.search.setQuery("", false)
        // A new adapter on every open, given the saved choice for prefKey so that row can be
        // marked.
        languageAdapter = LanguageAdapter(list, prefKey, AppUtils.getPreference(this, prefKey), false, true, this)
        binding.languageSheet.list.adapter = languageAdapter
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** The sheet opens on the highlighted side's languages, scrolled to the language of that code. */
    fun selectLanguage(code: String) {
        val list = if (fromSelected) fromLanguageList else toLanguageList
        openLanguageSheet(if (fromSelected) "C_From" else "C_To", list)
        // indexOfFirst gives -1 for an unknown code, and maxOf turns that into 0, the top.
        // Example: in the full list "fr" is at index 23, so the sheet scrolls there.
        binding.languageSheet.list.scrollToPosition(maxOf(0, list.indexOfFirst { it.code == code }))
    }

    /** A language was picked in the sheet (LanguageClickListener saved it): both sides show their choice. */
    override fun onFromSelected() = onToSelected()

    override fun onToSelected() {
        // Rereads both sides, since either key may have been saved.
        refreshLanguages()
        sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun refreshLanguages() {
        // A saved name that matches no language leaves the field null and the label empty, and
        // that side's microphone then does nothing.
        fromLanguage = viewModel.findLanguageByName(AppUtils.getPreference(this, "C_From"))
        toLanguage = viewModel.findLanguageByName(AppUtils.getPreference(this, "C_To"))
        binding.languageSheet.fromLanguage.text = fromLanguage?.name
        binding.languageSheet.toLanguage.text = toLanguage?.name
    }

    /** Shows conversationList again, scrolled to its newest row. */
    fun refreshList() {
        // Passes a copy, so later changes to conversationList don't alter the list handed to the
        // observer.
        ConversationListObserver(this).onChanged(ArrayList(conversationList))
        // Posted so the scroll runs after the new rows are laid out.
        binding.chat.scroll.post(ConversationScrollRunnable(this))
    }

    /** The save dialog (after ConversationSubscribeClick's gate): a name, save and cancel. */
    fun showNextScreen() {
        // A new dialog on every call; both listeners get the dialog so they can dismiss it.
        val dialog = Dialog(this, R.style.DialogStyle)
        dialog.setContentView(R.layout.conversation_save_dialog)
        val name = dialog.findViewById<EditText>(R.id.conversationName)
        dialog.findViewById<View>(R.id.saveConversation).setOnClickListener(SaveConversationClickListener(name, this, dialog))
        dialog.findViewById<View>(R.id.cancelSave).setOnClickListener(DialogDismissClickListener(dialog))
        dialog.show()
    }

    override fun onDestroy() {
        // Shuts down the adapter's text-to-speech engine; while no list has been shown, adapter is
        // null and nothing happens.
        adapter?.tts?.shutdown()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Null for a subscriber, when BillingManager has no instance, or when the back placement
        // is missing or off, so back then leaves at once.
        val loader = interstitialAdLoader
        if (loader == null) {
            onBackPressedDispatcher.onBackPressed()
            return
        }
        // The loading dialog first, then the ad (ConversationDismissRunnable); leaving follows its dismissal
        if (backAdConfig?.dialogShow == true) {
            val dialog = LoadingDialog(this)
            dialog.show()
            // The wait is 1500 ms when dialogTime is null.
            Handler(Looper.getMainLooper()).postDelayed(ConversationDismissRunnable(this, dialog, loader), backAdConfig?.dialogTime ?: 1500L)
        } else {
            // If no ad has loaded, interstitialAd is null and back goes ahead at once.
            loader.interstitialAd?.show(this) ?: onBackPressedDispatcher.onBackPressed()
        }
    }
}
