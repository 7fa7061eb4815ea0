/*
 * Shows two tabbed lists of languages and saves the pick under the preference key the caller
 * passed. onCreate builds both lists the same way, recent picks first and then all languages, and
 * wires the tab, search and back listeners. It then clicks one tab, whose listener calls
 * loadLanguages with that tab's key and list to set the adapter. Search text filters whichever
 * adapter is current. onBackPressed closes an open search before it leaves the screen.
 */
package com.garmedor.translator.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.adapter.FromLanguageFilter
import app.adapter.LanguageAdapter
import app.adapter.SelectableLanguageAdapter
import app.listeners.SelectLanguageFromTabClickListener
import app.listeners.SelectLanguageToTabClickListener
import app.listeners.SearchFocusListener
import app.listeners.SelectLanguageMenuBackListener
import app.listeners.SelectLanguageSearchBackListener
import app.listeners.SelectLanguageBackListener
import app.listeners.SelectLanguageCloseListener
import app.listeners.SelectLanguageTextWatcher
import app.ui.binding.SelectLanguageBinding
import app.ui.binding.SearchToolbarBinding
import app.util.AppUtils
import com.daaz.studio.all.language.translator.R
import com.garmedor.translator.database.DataBase
import com.garmedor.translator.models.AllLanguage

/**
 * Picks a language for the caller: "from" and "to" are the preference keys of its source and
 * target language (the voice screens pass V_From and V_To), "input" = "yes" opens the From tab and
 * "no" the Into tab. Each tab lists the recently picked languages first, then every language; a
 * pick is saved under that tab's key and closes the screen (LanguageClickListener), and the caller
 * reads the key again on return.
 */
class SelectLanguage : AppCompatActivity() {

    lateinit var binding: SelectLanguageBinding

    /** The From tab's list (SelectLanguageFromTabClickListener) and the Into tab's (SelectLanguageToTabClickListener). */
    @JvmField var fromLanguages = ArrayList<AllLanguage>()
    /**
     * The two tabs get separate list objects, although both are built the same way.
     */
    @JvmField var toLanguages = ArrayList<AllLanguage>()
    /** The list shown, filtered by SelectLanguageTextWatcher; no caller asks for the multi-choice list. */
    @JvmField var adapter: LanguageAdapter? = null
    @JvmField var selectableAdapter: SelectableLanguageAdapter? = null
    /**
     * While it is true, back closes the search instead of the screen.
     */
    var isSearchOpen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_select_language, null, false) as ConstraintLayout
        binding = SelectLanguageBinding(view, view.findViewById<ImageView>(R.id.selectLanguageDone),
            view.findViewById<View>(R.id.selectLanguageDivider), view.findViewById<AppCompatButton>(R.id.selectLanguageFromTab),
            SearchToolbarBinding.bind(view.findViewById(R.id.selectLanguageHeader)),
            view.findViewById<RecyclerView>(R.id.selectLanguageList), view.findViewById<SearchView>(R.id.selectLanguageSearchView),
            view.findViewById<AppCompatButton>(R.id.selectLanguageToTab))
        setContentView(binding.rootView)
        binding.list.layoutManager = LinearLayoutManager(this)

        // A language that was picked recently appears twice in each list: once among the recent
        // picks and again in the full list.
        fromLanguages = recentAndAllLanguages()
        toLanguages = recentAndAllLanguages()

        binding.fromTab.setOnClickListener(SelectLanguageFromTabClickListener(this))
        binding.toTab.setOnClickListener(SelectLanguageToTabClickListener(this))
        binding.header.selection.setOnClickListener(SearchFocusListener(this))
        binding.header.search.addTextChangedListener(SelectLanguageTextWatcher(this))
        binding.header.sideMenu.setOnClickListener(SelectLanguageMenuBackListener(this))
        binding.rootView.findViewById<View>(R.id.search_back).setOnClickListener(SelectLanguageSearchBackListener(this))
        binding.done.setOnClickListener(SelectLanguageBackListener(this))
        binding.header.cross.setOnClickListener(SelectLanguageCloseListener(this))

        // Any value other than "no", including a missing extra, opens the From tab; performClick
        // runs the tab's listener, which loads its list.
        if (intent.getStringExtra("input") == "no") binding.toTab.performClick() else binding.fromTab.performClick()
    }

    /** The five recently picked languages (RecentLanguageTable), then every language. */
    private fun recentAndAllLanguages(): ArrayList<AllLanguage> {
        // This uses the same shared database instance as the other screens and builds it the same
        // way if no screen has built it yet.
        if (DataBase.instance == null) {
            DataBase.instance = Room.databaseBuilder(applicationContext, DataBase::class.java, "Language_Translator")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build()
        }
        val list = ArrayList<AllLanguage>()
        // Recent names that match no language are dropped; for example, three recent picks with
        // one unknown name give two entries before the full list.
        DataBase.instance.recentLanguageDao().all.mapNotNullTo(list) { AppUtils.languageByName(it.name) }
        list.addAll(AppUtils.getLanguages())
        return list
    }

    /** Lists a tab's languages, the one saved under key marked; a pick is saved under key. */
    fun loadLanguages(key: String, languages: ArrayList<AllLanguage>) {
        // The value already saved under key is passed so the adapter can mark the current choice;
        // a pick is then saved under the same key.
        val languageAdapter = LanguageAdapter(languages, key, AppUtils.getPreference(this, key), false, false, null)
        adapter = languageAdapter
        // A new adapter carries no filter, so the search text is applied again below when it is
        // not empty.
        binding.list.adapter = languageAdapter
        // The search typed so far applies to the other tab's list too
        binding.header.search.text.takeIf { it.isNotEmpty() }?.let { FromLanguageFilter(languageAdapter).filter(it) }
    }

    /** Back leaves the search first, then the screen. */
    override fun onBackPressed() {
        // Resets the header instead of leaving: it empties the search, hides the search bar, and
        // shows the title and the search button again.
        if (isSearchOpen) {
            isSearchOpen = false
            binding.header.search.setText("")
            binding.header.searchBar.visibility = View.GONE
            binding.header.title.visibility = View.VISIBLE
            binding.header.selection.visibility = View.VISIBLE
            return
        }
        super.onBackPressed()
    }
}
