/*
 * Shows one voice translation and translates it again when the language pair changes. onCreate
 * builds the binding and starts a TextToSpeech engine with this activity as its init listener. It
 * wires the controls, reads the pair from V_From/V_To into AppData, and shows the "voice" extra,
 * if there is one, through showResult. The engine binds asynchronously, so the completion listener
 * is attached only in onInit. On return from SelectLanguage, onResume compares the stored pair
 * with the codes of the shown translation and asks the view model for a new one. Speech stops in
 * onPause, and the engine is released in onDestroy.
 */
package com.garmedor.translator.activity

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.config.AppData
import app.lang.model.TranslationEntry
import app.listeners.CompleteToastRunnable
import app.listeners.OpenLanguageSelectorClickListener
import app.listeners.ScrollToBottomRunnable
import app.listeners.VoiceBackPressClickListener
import app.listeners.VoiceClearClickListener
import app.listeners.VoiceDetailsSpeakListener
import app.listeners.VoiceFullScreenClick
import app.listeners.VoiceOpenTranslationClickListener
import app.listeners.VoiceCopyClickListener
import app.listeners.VoiceScreenSelectClickListener
import app.listeners.VoiceSpeakClick
import app.listeners.VoiceSwapListener
import app.listeners.VoiceTranslateResultHandler
import app.translator.viewmodel.TranslationViewModel
import app.ui.binding.VoiceDetailsBinding
import app.util.AppUtils

/**
 * One voice translation (the "voice" extra): hear its two sides, copy, full screen, open it as a
 * translation, clear, and change or swap the languages; a new pair translates the input again,
 * and that translation is saved and shown.
 */
class VoiceScreenDetails : AppCompatActivity(), TextToSpeech.OnInitListener {

    // View model from the shared application factory, created on first use
    val viewModel: TranslationViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(TranslationViewModel::class.java)
    }

    lateinit var binding: VoiceDetailsBinding
    /**
     * Created in onCreate; onPause and onDestroy rely on it existing by then.
     */
    lateinit var tts: TextToSpeech

    /** The translation on screen; showResult sets it. */
    @JvmField var translation: TranslationEntry? = null

    /** Set when SelectLanguage was opened: on return the pair is read again and, if new, translates. */
    @JvmField var languageSelectionOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VoiceDetailsBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        // The engine is not usable until onInit reports SUCCESS, which arrives after onCreate
        // returns.
        tts = TextToSpeech(this, this)

        binding.back.setOnClickListener(VoiceBackPressClickListener(this))
        binding.speakInput.setOnClickListener(VoiceDetailsSpeakListener(this))
        binding.speakOutput.setOnClickListener(VoiceSpeakClick(this))
        binding.copy.setOnClickListener(VoiceCopyClickListener(this))
        binding.fullScreen.setOnClickListener(VoiceFullScreenClick(this))
        binding.openTranslation.setOnClickListener(VoiceOpenTranslationClickListener(this))
        binding.clear.setOnClickListener(VoiceClearClickListener(this))
        binding.swap.setOnClickListener(VoiceSwapListener(this))
        // The source opens SelectLanguage on its From tab, the target on its Into tab
        binding.fromLanguageText.setOnClickListener(VoiceScreenSelectClickListener(this))
        binding.toLanguageText.setOnClickListener(OpenLanguageSelectorClickListener(this))

        // The labels are filled first, so the screen shows the stored pair even when no "voice"
        // extra was passed.
        refreshLanguages()
        (intent.getSerializableExtra("voice") as TranslationEntry?)?.let { showResult(it) }
    }

    override fun onInit(status: Int) {
        // On failure no progress listener is set, so finished speech never shows the completion
        // toast.
        if (status == TextToSpeech.SUCCESS) {
            tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String) {
                }

                override fun onDone(utteranceId: String) {
                    // UtteranceProgressListener callbacks are not delivered on the main thread, so
                    // the toast is posted to the UI thread.
                    runOnUiThread(CompleteToastRunnable(this@VoiceScreenDetails))
                }

                override fun onError(utteranceId: String) {
                }
            })
        }
    }

    /** Back from SelectLanguage: a pair other than the translation's translates the input again. */
    override fun onResume() {
        super.onResume()
        if (languageSelectionOpened) {
            languageSelectionOpened = false
            refreshLanguages()
            val from = AppData.selectedFrom
            val to = AppData.selectedTo
            val input = binding.input.text.toString()
            val shown = translation
            // Example: the shown translation is en→es and the user picks fr as the target. Then
            // outputCode "es" differs from "fr" and the input is translated again. Picking en→es
            // again changes nothing. An empty input never translates. With no translation shown,
            // any non-empty input is translated.
            if (input.isNotEmpty() && (shown == null || shown.inputCode != from.code || shown.outputCode != to.code)) {
                // The handler is a raw Java Function1
                @Suppress("UNCHECKED_CAST")
                viewModel.translate(input, from.code, to.code, VoiceTranslateResultHandler(this, from, to) as (String) -> Unit)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops speech that would otherwise go on while the screen is hidden; the engine itself
        // stays bound until onDestroy.
        tts.stop()
    }

    override fun onDestroy() {
        // Releases the engine's service binding before the activity is torn down.
        tts.shutdown()
        super.onDestroy()
    }

    /** Reads the pair saved under V_From and V_To into AppData.selectedFrom/To and shows it. */
    fun refreshLanguages() {
        AppData.selectedFrom = viewModel.findLanguageByName(AppUtils.getPreference(this, "V_From"))
        AppData.selectedTo = viewModel.findLanguageByName(AppUtils.getPreference(this, "V_To"))
        // Unlike VoiceScreen, this reads name without a safe call on both languages.
        binding.fromLanguageText.text = AppData.selectedFrom.name
        binding.toLanguageText.text = AppData.selectedTo.name
    }

    /** Shows a translation's two sides, scrolled to its end, and makes it the current one. */
    fun showResult(result: TranslationEntry) {
        translation = result
        binding.input.text = result.inputText
        binding.output.text = result.outputText
        // Posted so that the scroll runs after the new text has been laid out, when the scroll
        // range includes it.
        binding.scrollView.post(ScrollToBottomRunnable(this))
    }
}
