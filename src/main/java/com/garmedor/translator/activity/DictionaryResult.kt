/*
 * Shows the dictionary entries for one word passed in the intent and lets the user switch between
 * four views of them, speak the word and mark it favourite. onCreate reads the serialized list and
 * puts its first entry's word in both title views. It then wires each control to a listener that
 * holds this activity and clicks the definitions tab so the list starts filled. Favourite state
 * comes from the database: an IO coroutine fetches the word's favourite LiveData, and
 * DictionaryFavouriteObserver keeps favouriteEntry and isFavourite current for the favourite
 * click. The TextToSpeech engine lives from onCreate until onDestroy.
 */
package com.garmedor.translator.activity

import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import app.lang.model.FavoriteDictionaryEntry
import app.listeners.DictionaryResultBackClickListener
import app.listeners.DictionaryShowExamplesClickListener
import app.listeners.DictionaryFavouriteObserver
import app.listeners.DictionaryFavouriteClickListener
import app.listeners.DictionaryShowDefinitionsClickListener
import app.listeners.DictionaryShowSynonymsClickListener
import app.listeners.DictionarySpeakClickListener
import app.listeners.DictionaryShowAntonymsClickListener
import app.translator.viewmodel.CheckFavouriteCoroutine
import app.translator.viewmodel.HideKeyboardViewModel
import app.ui.binding.DictionaryResultBinding
import com.garmedor.translator.database.DataBase
import com.garmedor.translator.dictionary.model.DictionaryMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A looked-up word (extra "response", the dictionary's entries for it): its definitions, examples,
 * synonyms and antonyms in four tabs, with copy, speak and favourite. Started by Dictionary and by
 * its recent and favourite words (DictionaryWordAdapter).
 */
class DictionaryResult : AppCompatActivity(), TextToSpeech.OnInitListener {

    /**
     * Set in onCreate before any listener is attached; every listener reaches the views through
     * it.
     */
    lateinit var binding: DictionaryResultBinding
    /**
     * Created in onCreate with this activity as its init listener; the speak listener uses it and
     * onDestroy releases it.
     */
    lateinit var tts: TextToSpeech

    /** The "response" entries, which the four tab listeners read. */
    lateinit var wordList: ArrayList<DictionaryMain>

    /** The word's favourite row while it is one (DictionaryFavouriteObserver sets both). */
    @JvmField var favouriteEntry: FavoriteDictionaryEntry? = null
    /**
     * Stays false until the observer reports a favourite row for the word.
     */
    @JvmField var isFavourite = false

    val viewModel: HideKeyboardViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(HideKeyboardViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DictionaryResultBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        tts = TextToSpeech(this, this)

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        wordList = intent.getSerializableExtra("response") as ArrayList<DictionaryMain>
        // Index 0 needs at least one entry; a null word becomes an empty string, which is also the
        // key the favourite lookup below uses.
        val word = wordList[0].word ?: ""
        binding.word.text = word
        binding.wordTitle.text = word

        binding.back.setOnClickListener(DictionaryResultBackClickListener(this))
        binding.favouriteIcon.setOnClickListener(DictionaryFavouriteClickListener(this))
        binding.speak.setOnClickListener(DictionarySpeakClickListener(this))
        binding.definitionsTab.setOnClickListener(DictionaryShowDefinitionsClickListener(this))
        binding.examplesTab.setOnClickListener(DictionaryShowExamplesClickListener(this))
        binding.synonymsTab.setOnClickListener(DictionaryShowSynonymsClickListener(this))
        binding.antonymsTab.setOnClickListener(DictionaryShowAntonymsClickListener(this))
        // The layout manager has to be in place before the tab click below fills the list.
        binding.list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The definitions tab is the one shown first
        binding.definitionsTab.callOnClick()

        // The favourite icon follows the word's row in the favourites table
        if (DataBase.instance == null) {
            // The database is built only if no screen has built it yet in this process; every
            // later screen reuses the same instance.
            DataBase.instance = Room.databaseBuilder(applicationContext, DataBase::class.java, "Language_Translator")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build()
        }
        // The branch above assigns the instance when it is missing, so the !! holds.
        val database = DataBase.instance!!
        CoroutineScope(Dispatchers.IO).launch {
            // The coroutine's lambda receives the LiveData and observes it with this activity as
            // lifecycle owner, so observation ends when the activity is destroyed.
            CheckFavouriteCoroutine(database, word) { it.observe(this@DictionaryResult, DictionaryFavouriteObserver(this@DictionaryResult)) }()
        }
    }

    /**
     * Required by OnInitListener; the init status is not recorded or checked here.
     */
    override fun onInit(status: Int) {
    }

    override fun onDestroy() {
        // Shuts the engine down before the activity goes, so it is not left bound to the speech
        // service.
        tts.shutdown()
        super.onDestroy()
    }
}
