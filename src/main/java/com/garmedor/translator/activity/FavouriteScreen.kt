/*
 * Lists the favourite translations. onCreate builds the toolbar binding and then the screen
 * binding from views found by id, sets the list's layout manager, and wires back and the crown.
 * Last, it starts FavouriteLoader on an IO coroutine with a FavouriteObserver that holds this
 * activity. The observer is what fills the list, so the layout manager and binding must be ready
 * before the loader starts.
 */
package com.garmedor.translator.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.listeners.FavouriteBackClickListener
import app.listeners.FavouriteObserver
import app.listeners.FavouriteSubscribeListener
import app.translator.viewmodel.FavouriteLoader
import app.ui.binding.FavouriteToolbarBinding
import app.ui.binding.FavouriteScreenBinding
import com.daaz.studio.all.language.translator.R
import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The favourite translations: a row opens it, its heart unfavourites it; the crown opens
 * Subscription.
 */
class FavouriteScreen : AppCompatActivity() {

    /**
     * Built in onCreate; FavouriteObserver and the toolbar listeners reach the list, the empty
     * view and the shimmer through it.
     */
    lateinit var binding: FavouriteScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent so the root can be cast and passed to the binding; a root of
        // another type makes the cast throw.
        val view = layoutInflater.inflate(R.layout.activity_favourite_screen, null, false) as ConstraintLayout
        val header = view.findViewById<ConstraintLayout>(R.id.favouriteHeader)
        // The toolbar's views are looked up inside the header only, so a view elsewhere in the
        // layout with the same id cannot be picked.
        val item = FavouriteToolbarBinding(header, header.findViewById(R.id.favouriteToolbar),
            header.findViewById(R.id.favouriteImageOne), header.findViewById(R.id.favouriteCrown),
            header.findViewById(R.id.favouriteImageTwo), header.findViewById(R.id.favouriteEditText),
            header.findViewById(R.id.favouriteImageThree), header.findViewById(R.id.favouriteRow),
            header.findViewById(R.id.favouriteImageFour), header.findViewById(R.id.favouriteBack),
            header.findViewById(R.id.favouriteTitle))
        binding = FavouriteScreenBinding(view, view.findViewById(R.id.favouriteFrame), view.findViewById(R.id.favouriteBar),
            view.findViewById(R.id.favouriteCard), item, view.findViewById(R.id.favouriteEmpty),
            view.findViewById(R.id.favouriteList), view.findViewById(R.id.favouriteShimmer))
        setContentView(binding.rootView)

        // FavouriteListObserver sets the adapter only
        binding.list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.toolbar.back.setOnClickListener(FavouriteBackClickListener(this))
        binding.toolbar.crown.setOnClickListener(FavouriteSubscribeListener(this))

        // Whichever screen first needs the database in this process builds it; the rest reuse the
        // shared instance.
        if (DataBase.instance == null) {
            DataBase.instance = Room.databaseBuilder(applicationContext, DataBase::class.java, "Language_Translator")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build()
        }
        val database = DataBase.instance!!
        // The load runs on an IO thread; the observer is built first, on the main thread, and
        // given to the loader.
        CoroutineScope(Dispatchers.IO).launch { FavouriteLoader(database, FavouriteObserver(this@FavouriteScreen)).load() }
    }
}
