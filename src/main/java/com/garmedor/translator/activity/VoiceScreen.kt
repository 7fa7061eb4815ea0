/*
 * Shows the voice screen and the language pair it translates between. onCreate inflates the layout
 * by hand, builds VoiceScreenBinding from the views it finds, and hands each control a listener
 * that holds this activity. Those listeners change state only through the public fields. Both
 * onCreate and onResume end in refreshLanguages, which reads the pair from the V_From and V_To
 * preferences. That pair is written into the process-wide AppData.selectedFrom/To, which
 * VoiceScreenDetails fills from the same keys. The three open flags make onResume read the pair
 * again only after one of the other screens was opened.
 */
package com.garmedor.translator.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.config.AppData
import app.listeners.LanguageSelectClickListener
import app.listeners.SwapLanguagesClickListener
import app.listeners.VoiceRecognitionClickListener
import app.listeners.VoiceResultCallback
import app.listeners.VoiceScreenBackClickListener
import app.listeners.VoiceSelectLanguageListener
import app.translator.viewmodel.TranslationViewModel
import app.ui.binding.VoiceScreenBinding
import app.util.AppUtils
import com.airbnb.lottie.LottieAnimationView
import com.daaz.studio.all.language.translator.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.garmedor.translator.models.AllLanguage

/**
 * Voice translation: the microphone asks the speech recognizer, what it heard is translated from
 * the V_From language into the V_To language, saved to history and shown in VoiceScreenDetails.
 * The listeners of app.listeners act on it through its public members.
 */
class VoiceScreen : AppCompatActivity() {

    // View model from the shared application factory, created on first use
    val viewModel: TranslationViewModel by lazy {
        // Scoped to this activity through ViewModelProvider, so the instance survives
        // configuration changes and is shared with anything else asking this activity for the same
        // class.
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(TranslationViewModel::class.java)
    }

    /**
     * Assigned in onCreate before any listener is attached, so listeners may read it freely. A
     * read before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VoiceScreenBinding

    /** The speech recognizer's answer is translated (VoiceResultCallback, a raw Java callback). */
    @Suppress("UNCHECKED_CAST")
    @JvmField var activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), VoiceResultCallback(this) as ActivityResultCallback<ActivityResult>)

    /** The pair on screen (V_From, V_To), which a result is saved under (VoiceTranslateCallback). */
    @JvmField var fromLanguage: AllLanguage? = null
    @JvmField var toLanguage: AllLanguage? = null
    /** The pair a recognized text was sent with (VoiceResultCallback). */
    @JvmField var sourceLanguage: AllLanguage? = null
    @JvmField var targetLanguage: AllLanguage? = null
    @JvmField var inputText: String? = null
    @JvmField var translatedText: String? = null

    /** Set when SelectLanguage or VoiceScreenDetails was opened: the pair is read again on return. */
    @JvmField var openedLanguageSelection = false
    @JvmField var openedLanguagePicker = false
    @JvmField var detailsOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and attachToRoot false; the root only gets layout params when
        // setContentView adds it. The cast fails with ClassCastException if the layout's root is
        // not a ConstraintLayout.
        val view = layoutInflater.inflate(R.layout.activity_voice_screen, null, false) as ConstraintLayout
        val mic = view.findViewById<CardView>(R.id.voiceMic)
        // Each view is looked up once by id. The mic card is kept in a local because its click
        // listener is attached from it rather than through the binding.
        binding = VoiceScreenBinding(view, view.findViewById<FrameLayout>(R.id.voiceFrame),
            view.findViewById<LottieAnimationView>(R.id.voiceAnimation), view.findViewById<ImageView>(R.id.voiceBack),
            mic, view.findViewById<TextView>(R.id.voiceFrom), view.findViewById<ProgressBar>(R.id.voiceProgress),
            view.findViewById<ShimmerFrameLayout>(R.id.voiceShimmer), view.findViewById<ImageView>(R.id.voiceSwap),
            view.findViewById<TextView>(R.id.voiceHint), view.findViewById<TextView>(R.id.voiceTo))
        setContentView(binding.rootView)

        mic.setOnClickListener(VoiceRecognitionClickListener(this))
        binding.back.setOnClickListener(VoiceScreenBackClickListener(this))
        binding.swap.setOnClickListener(SwapLanguagesClickListener(this))
        // The source label opens SelectLanguage on its From tab, the target label on its Into tab
        binding.fromLanguage.setOnClickListener(LanguageSelectClickListener(this))
        binding.toLanguage.setOnClickListener(VoiceSelectLanguageListener(this))
        // Runs last, because it writes the two labels and needs the binding.
        refreshLanguages()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate. The flags are still false then, so the pair is
        // not read twice. Clearing them before the refresh keeps a later plain resume, such as
        // after the screen was off, from reading it again.
        if (openedLanguageSelection || openedLanguagePicker || detailsOpened) {
            openedLanguageSelection = false
            openedLanguagePicker = false
            detailsOpened = false
            refreshLanguages()
        }
    }

    /** Reads the pair saved under V_From and V_To into AppData.selectedFrom/To and shows it. */
    fun refreshLanguages() {
        AppData.selectedFrom = viewModel.findLanguageByName(AppUtils.getPreference(this, "V_From"))
        AppData.selectedTo = viewModel.findLanguageByName(AppUtils.getPreference(this, "V_To"))
        // Kept in this activity's own fields as well, because AppData is shared and
        // VoiceScreenDetails overwrites it from the same preference keys.
        fromLanguage = AppData.selectedFrom
        toLanguage = AppData.selectedTo
        // A null language leaves the label empty, since TextView shows null text as empty.
        binding.fromLanguage.text = fromLanguage?.name
        binding.toLanguage.text = toLanguage?.name
    }
}
