/*
 * Lists the saved conversations and lets the user delete some, all or every one of them. onCreate
 * builds the binding by hand from the inflated layout and gives the header's three buttons to
 * listeners that hold this activity. It also points the shared selection-count callback in AppData
 * at this screen, then calls reload. reload resets the header, makes sure the process-wide Room
 * database exists, and starts the history query on an IO coroutine whose result goes to the
 * binder. reload is public so the listeners can run it again later.
 */
package com.garmedor.translator.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.adapter.ConversationHistoryAdapter
import app.config.AppData
import app.listeners.ConversationHistoryDeleteClickListener
import app.listeners.ConversationBackListener
import app.listeners.ConversationObserverBinder
import app.listeners.ConversationSelectionCountListener
import app.listeners.SelectAllClick
import app.translator.viewmodel.GetConversationHistory
import app.translator.viewmodel.LanguageViewModel
import app.ui.binding.ConversationHistoryBinding
import app.ui.binding.SearchToolbarBinding
import com.daaz.studio.all.language.translator.R
import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The saved conversations by name: a row reopens one in Conversation; select some or all and
 * delete them, or delete them all. The listeners of app.listeners act on the screen through its
 * public members.
 */
class ConversationHistory : AppCompatActivity() {
    /**
     * Set first in onCreate; the listeners reach the header, the empty title and the list through
     * it, so nothing may touch it before onCreate.
     */
    lateinit var binding: ConversationHistoryBinding
    /** The list's adapter (ConversationHistoryListObserver sets it; null while the list is empty). */
    @JvmField var adapter: ConversationHistoryAdapter? = null

    /**
     * Created on first access through the application's AndroidViewModelFactory and kept in this
     * activity's ViewModelStore.
     */
    val viewModel: LanguageViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(LanguageViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent so the root can be cast and handed to the hand-built binding; if
        // the layout's root stops being a ConstraintLayout, this cast throws.
        val view = layoutInflater.inflate(R.layout.activity_conversation_history, null, false) as ConstraintLayout
        binding = ConversationHistoryBinding(view, SearchToolbarBinding.bind(view.findViewById(R.id.header)),
            view.findViewById<TextView>(R.id.emptyTitle), view.findViewById<RecyclerView>(R.id.savedList))
        setContentView(binding.rootView)

        // The selection count shows in the title ("N Selected")
        val countListener = ConversationSelectionCountListener(this)
        // AppData holds one callback for the whole app, so setting it here replaces any earlier
        // one; the most recently created ConversationHistory receives the counts.
        AppData.onConversationSelectionCount = { count -> countListener(count) }
        binding.header.selection.setOnClickListener(SelectAllClick(this))
        binding.header.cross.setOnClickListener(ConversationHistoryDeleteClickListener(this))
        binding.header.sideMenu.setOnClickListener(ConversationBackListener(this))
        // The first load uses the same path as every later refresh.
        reload()
    }

    /** Puts the header out of selection mode and loads the saved conversations again; ConversationHistoryListObserver shows them. */
    fun reload() {
        // These three undo the title and icons that selection mode changes, so any reload also
        // leaves selection mode.
        binding.header.title.setText(R.string.conversation_history)
        binding.header.selection.setImageResource(R.drawable.ic_uncheck)
        binding.header.cross.setImageResource(R.drawable.ic_conversation_delete)
        // The first screen that needs the database builds it and the others reuse it;
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when no migration
        // covers a version change.
        if (DataBase.instance == null) {
            DataBase.instance = Room.databaseBuilder(applicationContext, DataBase::class.java, "Language_Translator")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build()
        }
        // The branch above fills the instance when it is null, so the !! holds here.
        val database = DataBase.instance!!
        val binder = ConversationObserverBinder(this)
        // The query runs off the main thread; the binder is made beforehand, on the main thread,
        // and only its callback receives the result.
        CoroutineScope(Dispatchers.IO).launch { GetConversationHistory(database) { binder(it) }() }
    }

}
