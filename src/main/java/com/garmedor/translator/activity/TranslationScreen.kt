/*
 * Shows one saved translation passed in through the launching intent, with its input and output
 * text, language names and favourite state, and wires each button to its own listener object.
 * onCreate builds the view binding, reads the entry, starts a text-to-speech engine and, for users
 * who are not subscribed, may load an interstitial ad based on remote config. onInit configures
 * the speech engine once it is ready, and onPause and onDestroy stop and release it. onBackPressed
 * removes the entry from the Room database if it is marked deleted and not a favourite, then
 * either shows a loading dialog, shows the interstitial or leaves the screen.
 */
package com.garmedor.translator.activity

import android.os.Bundle
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.daaz.studio.all.language.translator.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.garmedor.translator.database.DataBase
import com.garmedor.translator.models.RemoteConfig

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import android.widget.Toast
import androidx.room.Room
import app.util.AppUtils

import app.listeners.NoOpFunction
import app.listeners.TranslationBackLambda
import app.listeners.TranslationCopyInputClickListener
import app.listeners.TranslationDismissRunnable
import app.listeners.TranslationMenuOpener
import app.listeners.TranslationScrollRunnable
import app.listeners.TranslationFavouriteClickListener
import app.listeners.BackPressClick
import app.listeners.TranslationSubscriptionClickListener
import app.listeners.TranslationCompleteRunnable
import app.listeners.TranslationSpeakClickListener
import app.listeners.TranslationSpeakOutputClickListener

import app.billing.ads.BillingManager
import app.billing.ads.InterstitialAdLoader
import app.lang.model.TranslationEntry
import app.ui.binding.TranslationScreenBinding
import app.config.AppData
import app.dialog.LoadingDialog
import app.translator.viewmodel.TranslationViewModel

class TranslationScreen : AppCompatActivity(), TextToSpeech.OnInitListener {

    // View model from the shared application factory, created on first use
    val viewModel: TranslationViewModel by lazy {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ViewModelProvider(this, factory).get(TranslationViewModel::class.java)
    }

    lateinit var binding: TranslationScreenBinding
    lateinit var tts: TextToSpeech
    /**
     * Null when the intent has no "object" extra, in which case every translation-dependent step
     * below is skipped.
     */
    @JvmField var translation: TranslationEntry? = null
    var remoteConfig: RemoteConfig? = null
    var interstitial: InterstitialAdLoader? = null
    /**
     * Short toast callable on any TranslationScreen receiver.
     */
    companion object{
        @JvmStatic
        fun TranslationScreen.showToast(msg: String){
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed() {
        // The row is deleted only when both flags agree: isDelete true and isFavourite false; for
        // example, a deleted favourite is kept.
        if (translation != null) {
            translation?.apply {
                if (isDelete) Log.d("_zzz_" , "del")
                if (!isFavourite) Log.d("_zzz_" , "off")
                if (isDelete && !isFavourite) {
                    // Open the database on first use
                    if (DataBase.instance == null) {
                        // Queries are allowed on the main thread because the delete below runs
                        // synchronously during the back press; destructive migration drops stored
                        // data if the schema version changes without a migration.
                        DataBase.instance = Room.databaseBuilder(this@TranslationScreen, DataBase::class.java, "Language_Translator")
                            .allowMainThreadQueries().fallbackToDestructiveMigration().build()
                    }
                    val db = DataBase.instance as DataBase
                    db.translationDao().delete(entryId)
                }
            } ?: Log.d("_zzz_" , "nothing")
        }

        // Reports the screen being left before any dialog or ad is shown.
        AppData.onScreenLeft?.invoke("translate")
        // interstitial is only non-null when onCreate created a loader, so without one the user
        // leaves immediately through super.onBackPressed.
        interstitial?.apply {
            // When the config asks for a dialog, this branch does not call super.onBackPressed
            // itself; what happens after the delay is left to TranslationDismissRunnable.
            if (remoteConfig!=null && remoteConfig!!.dialogShow) {
                val dialog = LoadingDialog(this@TranslationScreen)
                dialog.show()
                // Waits dialogTime milliseconds, or 1500 ms if that value is null.
                Handler(mainLooper).postDelayed(TranslationDismissRunnable(this@TranslationScreen,dialog,this), remoteConfig?.dialogTime ?: 1500L)
            } else {
                // A loader whose ad has not loaded yet falls through to a normal back press.
                interstitialAd?.apply {
                    show(this@TranslationScreen)
                } ?: super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and not attached, so the root is set as content view only after
        // the binding is built.
        val view = layoutInflater.inflate(R.layout.activity_translation_screen, null, false)
        // Fails with the resource name of the first view missing from the layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val actionBar = view.findViewById<ConstraintLayout>(R.id.actionBar) ?: missingView(R.id.actionBar)
        val back = view.findViewById<ImageView>(R.id.back) ?: missingView(R.id.back)
        val bottomLine = view.findViewById<View>(R.id.bottomLine) ?: missingView(R.id.bottomLine)
        val crown = view.findViewById<LottieAnimationView>(R.id.crown) ?: missingView(R.id.crown)
        val favourite = view.findViewById<ImageView>(R.id.favourite) ?: missingView(R.id.favourite)
        val from = view.findViewById<TextView>(R.id.from) ?: missingView(R.id.from)
        val input = view.findViewById<TextView>(R.id.input) ?: missingView(R.id.input)
        val inputBox = view.findViewById<ConstraintLayout>(R.id.inputBox) ?: missingView(R.id.inputBox)
        val inputCopy = view.findViewById<ImageView>(R.id.inputCopy) ?: missingView(R.id.inputCopy)
        val inputSpeak = view.findViewById<TextView>(R.id.input_speak) ?: missingView(R.id.input_speak)
        val menuBtn = view.findViewById<ImageView>(R.id.menuBtn) ?: missingView(R.id.menuBtn)
        val midBar = view.findViewById<ConstraintLayout>(R.id.midBar) ?: missingView(R.id.midBar)
        val output = view.findViewById<TextView>(R.id.output) ?: missingView(R.id.output)
        val outputBox = view.findViewById<CardView>(R.id.outputBox) ?: missingView(R.id.outputBox)
        val outputLang = view.findViewById<TextView>(R.id.output_lang) ?: missingView(R.id.output_lang)
        val scroll = view.findViewById<ScrollView>(R.id.scroll) ?: missingView(R.id.scroll)
        val switcher = view.findViewById<ImageView>(R.id.switcher) ?: missingView(R.id.switcher)
        val title = view.findViewById<TextView>(R.id.title) ?: missingView(R.id.title)
        val to = view.findViewById<TextView>(R.id.to) ?: missingView(R.id.to)

        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // here.
        binding = TranslationScreenBinding(view as ConstraintLayout, actionBar, back, bottomLine, crown,
            favourite, from, input, inputBox, inputCopy, inputSpeak, menuBtn, midBar, output,
            outputBox, outputLang, scroll, switcher, title, to)
        setContentView(binding.root)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent("Main_Translation_Screen", null)

        // A missing extra gives null; an extra of another type throws ClassCastException.
        translation = intent.getSerializableExtra("object") as TranslationEntry?
        tts = TextToSpeech(this, this, "com.google.android.tts")

        translation?.let {
            val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.rv_anim)
            binding.input.startAnimation(animation)
            binding.output.startAnimation(animation)
            // Reading the property forces the lazy view model to be created now.
            viewModel

            // Clearing then appending leaves the input field holding exactly the entry's input
            // text.
            binding.input.text = ""
            binding.output.text = ""
            binding.input.append(it.inputText)
            binding.inputSpeak.text = it.inputName
            binding.outputLang.text = it.outputName
            binding.output.text = it.outputText

            if (it.isFavourite) binding.favourite.setImageResource(R.drawable.ic_favourite_fill)
            else binding.favourite.setImageResource(R.drawable.ic_favourite_un_fill)

            // Posted so the scroll runs after the new text has been laid out.
            binding.scroll.post(TranslationScrollRunnable(this))
        }

        translation?.apply {
            binding.from.text = inputName
            binding.to.text = outputName
        }

        binding.crown.setOnClickListener(TranslationSubscriptionClickListener(this))

        binding.back.setOnClickListener(BackPressClick(this))
        binding.inputCopy.setOnClickListener(TranslationCopyInputClickListener(this))
        binding.inputSpeak.setOnClickListener(TranslationSpeakClickListener(this))
        binding.outputLang.setOnClickListener(TranslationSpeakOutputClickListener(this))
        binding.favourite.setOnClickListener(TranslationFavouriteClickListener(this))
        binding.menuBtn.setOnClickListener(TranslationMenuOpener(this))

        // Interstitial settings for this screen; may be null, which disables the ad.
        remoteConfig = AppUtils.getRemoteConfig("bp_translate_scr_inter")

        // The ad loads only when the billing manager exists, the user is not subscribed and the
        // config's show flag is true.
        BillingManager.instance?.apply {
            if (!subscribed){
                remoteConfig?.let {
                    if (it.show) {
                        interstitial = InterstitialAdLoader(this@TranslationScreen)
                        val ids = it.id
                        interstitial?.loadInterstitial(ids, false, NoOpFunction.INSTANCE as () -> Unit,
                            NoOpFunction.INSTANCE as () -> Unit, TranslationBackLambda(this@TranslationScreen) as () -> Unit
                        )
                    }
                }
            }
        }
    }


    override fun onInit(status: Int) {
        // On any status other than SUCCESS, rate, pitch and the progress listener are left unset.
        if (status == TextToSpeech.SUCCESS){
            // 0.7 is slower than the normal rate of 1.0; pitch 1.0 is the normal pitch.
            tts.setSpeechRate(0.7f)
            tts.setPitch(1f)
            tts.setOnUtteranceProgressListener(object : UtteranceProgressListener(){
                override fun onStart(utteranceId: String) {
                }

                // Progress callbacks do not arrive on the UI thread, so the completion work is
                // posted to it.
                override fun onDone(utteranceId: String) {
                    runOnUiThread(TranslationCompleteRunnable(this@TranslationScreen))
                }

                override fun onError(utteranceId: String) {
                }
            })
        }
    }

    override fun onDestroy() {
        // Releases the engine before the activity is torn down; tts is always initialised in
        // onCreate, so it is set here.
        tts.shutdown()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Cuts off any speech still playing when the screen loses focus.
        tts.stop()
    }

    override fun onResume() {
        // The crown is shown only when a billing manager exists and reports no subscription; it is
        // rechecked on every resume, so it hides after a purchase made elsewhere.
        BillingManager.instance?.apply {
            if (!subscribed){
                binding.crown.visibility = View.VISIBLE
            } else binding.crown.visibility = View.GONE
        } ?: run {
            binding.crown.visibility = View.GONE
        }
        super.onResume()
    }

}
