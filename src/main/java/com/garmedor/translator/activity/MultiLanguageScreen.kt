/*
 * Translates one input into each chosen target language one after another, not all at once.
 * translate() resets the run and calls advance(), which asks the view model for the language at
 * currentIndex. The callback goes to showResult(), which appends and saves a row, moves
 * currentIndex on and posts MultiLanguageTimerTask to continue or finish. The state is shared
 * through AppData (the source language, the target list and the results list) and through the
 * public fields that the listener classes read and write. onCreate must run first, because it
 * builds the binding, the adapters and the AppData callbacks those listeners use.
 */
package com.garmedor.translator.activity

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.adapter.OutputAdapter
import app.adapter.SelectedLanguageAdapter
import app.billing.ads.BillingManager
import app.config.AppData
import app.lang.model.TranslationEntry
import app.listeners.ClipboardAutoPasteTask
import app.listeners.DeleteMultiLangLambda
import app.listeners.MultiLanguageFavouriteCallback
import app.listeners.InsertMultiLangLambda
import app.listeners.LanguageConfirmClickListener
import app.listeners.LanguageListLoader
import app.listeners.LanguagePickerClickListener
import app.listeners.LanguageSearchClickListener
import app.listeners.MultiLanguageAdListener
import app.listeners.MultiLanguageBackListener
import app.listeners.MultiLanguageClearListener
import app.listeners.MultiLanguageKeyboardListener
import app.listeners.MultiLanguageTimerTask
import app.listeners.PasteClipboardClickListener
import app.listeners.MultiLanguageInputWatcher
import app.listeners.MultiLanguageSpeakClickListener
import app.listeners.MultiLanguageVoiceInputClickListener
import app.listeners.VoiceResultHandler
import app.translator.viewmodel.MultiLanguageCoroutine
import app.translator.viewmodel.TranslationViewModel
import app.ui.binding.MultiLanguageScreenBinding
import app.util.AppUtils
import com.daaz.studio.all.language.translator.R
import com.garmedor.translator.database.DataBase
import com.garmedor.translator.models.AllLanguage
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Translates one text into several languages at once: the source language is the main screen's
 * (T_From), the target languages are AppData.selectedLanguages (kept in the EMultiLang table), and the
 * results are AppData.multiLanguageResults, one row per target language. The listeners of app.listeners and
 * app.adapter act on it through its public members.
 */
class MultiLanguageScreen : AppCompatActivity(), SelectedLanguageAdapter.RemoveListener,
    OutputAdapter.OutputActionListener {

    // View model from the shared application factory, created on first use
    val viewModel: TranslationViewModel by lazy {
        // The AndroidViewModelFactory gives the view model the application; with this activity as
        // owner, each access returns the same instance, and the lazy delegate creates it only on
        // first use.
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(TranslationViewModel::class.java)
    }

    /** The view model under LanguageListLoader's name for it. */

    lateinit var binding: MultiLanguageScreenBinding
    /**
     * The engine is created in onCreate with an empty init callback and shut down in onDestroy;
     * the "speak" action hands it to the view model.
     */
    lateinit var tts: TextToSpeech

    /** The chips of the target languages (binding.languageList), and who is told of a chip's removal. */
    lateinit var selectedLanguageAdapter: SelectedLanguageAdapter
    /**
     * Set to this activity in onCreate and kept as a field so that updateSelectedLanguages can
     * give the same listener to each new adapter.
     */
    lateinit var languageListener: SelectedLanguageAdapter.RemoveListener

    /** The result rows (binding.resultList) over AppData.multiLanguageResults. */
    private lateinit var outputAdapter: OutputAdapter

    /** The speech recognizer's answer fills the input and translates it (VoiceResultHandler). */
    @JvmField var voiceLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), VoiceResultHandler(this))

    /** The run of translations: the target language being translated, and the text. */
    @JvmField var currentIndex = 0
    /**
     * translate sets it to true; showResult sets it to false after the last target language or on
     * a failed translation.
     */
    @JvmField var isRunning = false
    /** Steps MultiLanguageTimerTask has taken in this run. */
    @JvmField var counter = 0
    /**
     * Captured by translate so that every advance of one run translates the same input, whatever
     * happens to the input field meanwhile.
     */
    private var text = ""

    /** The last result shown; clear drops it. */
    @JvmField var currentTranslation: TranslationEntry? = null
    @JvmField var speakPending = false
    /** Input waiting to be shown (ClipboardAutoPasteTask does not auto-paste while it is set); nothing sets it yet. */
    var pendingInput: String? = null

    companion object {
        @JvmStatic
        fun MultiLanguageScreen.showMessage(msg: String) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The order matters: the binding must exist before any listener or adapter is attached, and
     * AppData.selectedFrom must be set before updateLanguages shows it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView below attaches it as the content view.
        val view = layoutInflater.inflate(R.layout.activity_multi_language_screen, null, false) as ConstraintLayout
        // The binding's constructor takes its views by position, so the order of these
        // findViewById calls must match its parameter list.
        binding = MultiLanguageScreenBinding(view, view.findViewById(R.id.frameTop), view.findViewById(R.id.frameBottom),
            view.findViewById(R.id.titleText), view.findViewById(R.id.imageOne), view.findViewById(R.id.imageTwo),
            view.findViewById(R.id.inputCard), view.findViewById(R.id.subtitle), view.findViewById(R.id.input),
            view.findViewById(R.id.layoutOne), view.findViewById(R.id.hint), view.findViewById(R.id.image),
            view.findViewById(R.id.layoutTwo), view.findViewById(R.id.listOne), view.findViewById(R.id.listTwo),
            view.findViewById(R.id.image2), view.findViewById(R.id.progress), view.findViewById(R.id.panel),
            view.findViewById(R.id.layoutThree), view.findViewById(R.id.scrollView), view.findViewById(R.id.shimmerFrame),
            view.findViewById(R.id.addLanguages), view.findViewById(R.id.layoutFour), view.findViewById(R.id.button))
        setContentView(binding.rootView)
        tts = TextToSpeech(this) { }

        // The source language is the one saved under T_From; when the lookup gives null,
        // updateLanguages shows no name and advance translates nothing.
        AppData.selectedFrom = viewModel.findLanguageByName(AppUtils.getPreference(this, "T_From"))
        updateLanguages()

        // The target languages: their chips, and the table that keeps them (EMultiLang)
        languageListener = this
        selectedLanguageAdapter = SelectedLanguageAdapter(AppData.selectedLanguages, languageListener)
        binding.languageList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.languageList.adapter = selectedLanguageAdapter
        // Code elsewhere that adds or removes a target language writes the EMultiLang table
        // through these callbacks; onDestroy sets them back to null so they do not outlive this
        // screen.
        AppData.onLanguageAdded = InsertMultiLangLambda(this)
        AppData.onLanguageRemoved = DeleteMultiLangLambda(this)

        // The adapter reports row taps back to this activity through onAction.
        outputAdapter = OutputAdapter(AppData.multiLanguageResults, this)
        binding.resultList.layoutManager = LinearLayoutManager(this)
        binding.resultList.adapter = outputAdapter

        binding.back.setOnClickListener(MultiLanguageBackListener(this))
        binding.fromLanguage.setOnClickListener(LanguageSearchClickListener(this))
        findViewById<View>(R.id.addLanguages).setOnClickListener(LanguagePickerClickListener(this))
        binding.translateButton.setOnClickListener(LanguageConfirmClickListener(this))
        binding.clear.setOnClickListener(MultiLanguageClearListener(this))
        binding.paste.setOnClickListener(PasteClipboardClickListener(this))
        binding.voice.setOnClickListener(MultiLanguageVoiceInputClickListener(this))
        findViewById<View>(R.id.speakInput).setOnClickListener(MultiLanguageSpeakClickListener(this))
        binding.input.addTextChangedListener(MultiLanguageInputWatcher(this))
        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener(MultiLanguageKeyboardListener(this))

        // The database is one process-wide instance built by whichever screen needs it first; with
        // fallbackToDestructiveMigration, a schema change that has no migration recreates the
        // tables and loses saved data instead of failing.
        if (DataBase.instance == null) {
            DataBase.instance = Room.databaseBuilder(applicationContext, DataBase::class.java, "Language_Translator")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build()
        }
        val database = DataBase.instance!!
        // The saved target languages are loaded on the IO dispatcher, so the database read stays
        // off the main thread; the coroutine gets the database and a LanguageListLoader bound to
        // this screen.
        CoroutineScope(Dispatchers.IO).launch { MultiLanguageCoroutine(database, LanguageListLoader(this@MultiLanguageScreen))() }

        // The banner, for a user who has not subscribed
        val billingManager = BillingManager.instance
        // If there is no BillingManager instance, the check fails, so no banner is loaded until
        // billing is known.
        if (billingManager != null && !billingManager.subscribed) {
            // The banner loads only when the remote config has a "multi_adaptive_banner" entry
            // whose show flag is true; that entry's id becomes the ad unit.
            AppUtils.getRemoteConfig("multi_adaptive_banner")?.takeIf { it.show }?.let {
                val adView = AdView(this)
                val metrics = resources.displayMetrics
                // The adaptive size wants the width in dp: for example, 1080 pixels at density
                // 2.625 gives 411 dp.
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (metrics.widthPixels / metrics.density).toInt()))
                adView.adUnitId = it.id
                // The AdView is not added to any layout here; MultiLanguageAdListener receives
                // both the screen and the view.
                adView.adListener = MultiLanguageAdListener(this, adView)
                adView.loadAd(AdRequest.Builder().build())
            }
        }
    }

    /** With the window focused the clipboard can be read: auto-paste (clipService "on"). */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Posted to the root view instead of run inline, so the task runs on a later pass of
            // the main loop, after the focus change has been handled.
            binding.rootView.post(ClipboardAutoPasteTask(this))
        }
    }

    override fun onDestroy() {
        // The AppData callbacks are cleared before super.onDestroy, so a language added or removed
        // later cannot reach this destroyed screen.
        tts.shutdown()
        AppData.onLanguageAdded = null
        AppData.onLanguageRemoved = null
        super.onDestroy()
    }

    /** Shows the source language (AppData.selectedFrom). */
    fun updateLanguages() {
        binding.fromLanguage.text = AppData.selectedFrom?.name
    }

    /** Shows the chips of the target languages anew, after the sheet changed them. */
    fun updateSelectedLanguages() {
        // A new adapter is built instead of notifying the old one, so every chip is bound again
        // from the current list.
        selectedLanguageAdapter = SelectedLanguageAdapter(AppData.selectedLanguages, languageListener)
        binding.languageList.adapter = selectedLanguageAdapter
    }

    /** A chip's ✕: the language leaves the table too. */
    override fun onRemove(language: String) {
        // This does the same work as AppData.onLanguageRemoved, with a new lambda made for this
        // one call.
        DeleteMultiLangLambda(this)(language)
    }

    /** Starts a run: text into each target language in turn, from currentIndex (the caller sets 0). */
    fun translate(text: String) {
        // Precondition: AppData.selectedLanguages must hold an entry at currentIndex, because
        // advance reads it without a check.
        this.text = text
        counter = 0
        isRunning = true
        // Redraws the result rows before the first answer of the new run arrives.
        outputAdapter.notifyDataSetChanged()
        advance()
    }

    /** Translates into the target language at currentIndex. */
    fun advance() {
        // Without a source language no request is sent, and the run gets no result.
        val from = AppData.selectedFrom ?: return
        val to = AppData.selectedLanguages[currentIndex]
        // The local copy lets the callback report the text that was actually sent, even if a new
        // run replaces this.text before the answer comes.
        val text = this.text
        viewModel.translate(text, from.code, to.code) { showResult(text, from, to, it) }
    }

    /**
     * A result: its row is added and saved to history, and MultiLanguageTimerTask goes on to the next
     * language (or tells "Complete"). A failure ends the run with its message.
     */
    private fun showResult(text: String, from: AllLanguage, to: AllLanguage, result: String) {
        // A failure is recognised only by these two exact strings from the view model; any other
        // string, including an empty one, is taken as a translation.
        if (result == "Fail to Translate" || result == "Connect to internet and try again") {
            isRunning = false
            stopProgress()
            showMessage(result)
            return
        }
        // The entry starts with id 0; the callback of saveTranslation later sets entryId from the
        // number it returns.
        val entry = TranslationEntry(0, text, from.code, from.name, from.flag, result, to.code, to.name, to.flag, false, false)
        viewModel.saveTranslation(applicationContext, entry) { entry.entryId = it.toInt() }
        currentTranslation = entry
        AppData.multiLanguageResults.add(entry)
        outputAdapter.notifyItemInserted(AppData.multiLanguageResults.size - 1)
        // With three target languages, the third result makes currentIndex 3; 3 < 3 is false, so
        // the run ends and the progress hides. The timer task is posted in both cases, to go on or
        // to report completion.
        currentIndex++
        isRunning = currentIndex < AppData.selectedLanguages.size
        if (!isRunning) {
            stopProgress()
        }
        binding.rootView.post(MultiLanguageTimerTask(this))
    }

    private fun stopProgress() {
        binding.progress.visibility = View.GONE
        // Hides the progress and sets the button's label back to the translate string.
        binding.translateButton.setText(R.string.translate)
    }

    /** A result row's actions (OutputAdapter): "fav", "speak", and the menu's "copy", "share", "fullscreen". */
    override fun onAction(action: String, item: TranslationEntry) {
        // Any other action string does nothing.
        when (action) {
            "fav" -> viewModel.setFavourite(this, item, MultiLanguageFavouriteCallback(item, this))
            "speak" -> viewModel.speakText(this, tts, item.outputText, item.outputCode)
            "copy" -> viewModel.copyToClipboard(this, item.outputText)
            "share" -> viewModel.shareText(this, item.outputText)
            "fullscreen" -> startActivity(Intent(this, FullScreenActivity::class.java).putExtra("text", item.outputText))
        }
    }
}
