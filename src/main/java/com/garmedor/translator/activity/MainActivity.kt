package com.garmedor.translator.activity

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.adapter.SingleLanguageAdapter
import app.billing.ads.InterstitialAdLoader
import app.config.AppData
import app.lang.model.TranslationEntry
import app.listeners.ClearTextListener
import app.listeners.KeyboardHideListener
import app.listeners.MainDictionaryListener
import app.listeners.MainObserver
import app.listeners.MainRetryClick
import app.listeners.MainTextWatcher
import app.listeners.MainToggleClickListener
import app.listeners.MainTranslateClickListener
import app.listeners.SwapLanguagesListener
import app.translator.viewmodel.LimitedHistoryCoroutine
import app.translator.viewmodel.TranslationViewModel
import app.ui.binding.MainBinding
import app.util.AppUtils
import com.daaz.studio.all.language.translator.R
import com.garmedor.translator.database.DataBase
import com.garmedor.translator.models.RemoteConfig
import com.google.android.material.bottomsheet.BottomSheetDialog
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

    lateinit var binding: MainBinding
    lateinit var tts: TextToSpeech

    /** The translation on screen: set when a result arrives, mirrored by swap, dropped by clear. */
    @JvmField var currentTranslation: TranslationEntry? = null
    @JvmField var autoSpeak = "off"
    /** The S_T_H setting: "off" hides the recent history. */
    var historySetting = "on"
    var isHistoryEmpty = true

    // The translate button's premium gate (MainTranslateClickListener); the placements come with
    // the main screen's ads.
    @JvmField var subscriptionClickCount = 0
    @JvmField var adClickCount = 0
    @JvmField var subscriptionConfig: RemoteConfig? = null
    @JvmField var adConfig: RemoteConfig? = null
    @JvmField var interstitialAdLoader: InterstitialAdLoader? = null

    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_STATE = 0
        const val FLAG = 0
        const val initFlag = 0

        /** A failed translation: the progress stops and the failure text shows. */
        @JvmStatic
        fun MainActivity.showError(msg: String) {
            binding.inputLayout.progressBar.visibility = View.GONE
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        tts = TextToSpeech(this, this)
        historySetting = AppUtils.getPreference(this, "S_T_H")

        AppData.selectedFrom = viewModel.findLanguageByName(AppUtils.getPreference(this, "T_From"))
        AppData.selectedTo = viewModel.findLanguageByName(AppUtils.getPreference(this, "T_To"))
        refreshLanguages()

        binding.inputLayout.inputEditText.addTextChangedListener(MainTextWatcher(this))
        binding.content.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(KeyboardHideListener(this))
        binding.content.translateButton.setOnClickListener(MainTranslateClickListener(this))
        binding.inputLayout.clearButton.setOnClickListener(ClearTextListener(this))
        binding.inputPanel.swapFrom.setOnClickListener(MainToggleClickListener(this))
        binding.inputPanel.swapTo.setOnClickListener(MainRetryClick(this))
        binding.inputPanel.swap.setOnClickListener(SwapLanguagesListener(this))
        binding.dictionaryButton.setOnClickListener(MainDictionaryListener(this))

        // The last ten translations, kept up to date by Room's LiveData
        if (DataBase.instance == null) {
            DataBase.instance = Room.databaseBuilder(applicationContext, DataBase::class.java, "Language_Translator")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build()
        }
        val database = DataBase.instance!!
        CoroutineScope(Dispatchers.IO).launch { LimitedHistoryCoroutine(database, MainObserver(this@MainActivity))() }
    }

    override fun onInit(status: Int) {
    }

    override fun onDestroy() {
        tts.shutdown()
        super.onDestroy()
    }

    /** The language sheet with search; from picks the source (T_From), otherwise the target (T_To). */
    fun showLanguageSheet(from: Boolean) {
        val sheet = BottomSheetDialog(this, R.style.BottomSheetDialogStyle)
        sheet.setContentView(R.layout.single_search_sheet_layout)
        // Resizes the sheet rather than letting the keyboard cover the list while searching.
        sheet.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val key = if (from) "T_From" else "T_To"
        val adapter = SingleLanguageAdapter(AppUtils.getLanguages(), AppUtils.getPreference(this, key), key) {
            sheet.dismiss()
            AppData.selectedFrom = viewModel.findLanguageByName(AppUtils.getPreference(this, "T_From"))
            AppData.selectedTo = viewModel.findLanguageByName(AppUtils.getPreference(this, "T_To"))
            refreshLanguages()
        }
        sheet.findViewById<RecyclerView>(R.id.langRv)?.apply {
            layoutManager = LinearLayoutManager(this@MainActivity, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
        sheet.findViewById<EditText>(R.id.searchEt)?.addTextChangedListener(SearchTextWatcher(adapter))
        sheet.show()
    }

    fun toggleLanguageSheet(from: Boolean) = showLanguageSheet(from)

    /** Shows the names of AppData.selectedFrom and selectedTo. */
    fun refreshLanguages() {
        binding.inputPanel.swapFrom.text = AppData.selectedFrom?.name
        binding.inputPanel.swapTo.text = AppData.selectedTo?.name
    }

    /** A translation that has been saved to history: the progress stops and its result shows. */
    fun saveTranslation(entry: TranslationEntry) {
        binding.inputLayout.progressBar.visibility = View.GONE
        binding.main.resultTv.text = entry.outputText
        binding.inputPanel.favourite.setImageResource(
            if (entry.isFavourite) R.drawable.ic_favourite_fill else R.drawable.ic_favourite_un_fill
        )
    }

    /** Shows both sides of a translation (after a swap). */
    fun showTranslation(entry: TranslationEntry) {
        binding.inputPanel.input.setText(entry.inputText)
        saveTranslation(entry)
    }

    /** Speaks the current translation's result in its language. */
    fun startOperations() {
        currentTranslation?.let { viewModel.speakText(this, tts, it.outputText, it.outputCode) }
    }
}
