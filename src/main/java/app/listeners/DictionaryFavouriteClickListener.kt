/*
 * Toggles whether the word shown on DictionaryResult is a favourite, with the isFavourite flag
 * choosing the branch. A set flag deletes favouriteEntry through DeleteFavouriteCoroutine; a clear
 * flag inserts the title word through InsertFavouriteCoroutine. Both run on a fresh IO-dispatcher
 * coroutine against the shared DataBase, which is built on first use with the same name and
 * options as in the other listeners.
 */
package app.listeners

import android.view.View
import com.garmedor.translator.activity.DictionaryResult
import com.garmedor.translator.database.DataBase
import androidx.room.Room
import app.translator.viewmodel.DeleteFavouriteCoroutine
import app.translator.viewmodel.InsertFavouriteCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DictionaryFavouriteClickListener(
    private val dictionaryResult: DictionaryResult
) : View.OnClickListener {
    /**
     * Toggles the favourite: a marked word has its stored favourite deleted, and an unmarked one
     * has the footer word inserted.
     */
    override fun onClick(v: View?) {
        if (dictionaryResult.isFavourite) {
            // Captured into a local, so the coroutine works on this entry even if the field
            // changes before it runs.
            val favourite = dictionaryResult.favouriteEntry
            // If isFavourite is set but no favourite is loaded, nothing is deleted.
            if (favourite != null) {
                // Makes sure the view model is created
                dictionaryResult.viewModel
                if (DataBase.instance == null) {
                    DataBase.instance = Room.databaseBuilder(
                        dictionaryResult, DataBase::class.java, "Language_Translator"
                    ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
                }
                val db = DataBase.instance as DataBase
                // This scope is not tied to any lifecycle, so the delete carries on even if the
                // activity closes.
                CoroutineScope(Dispatchers.IO).launch {
                    // Nothing in this listener updates isFavourite or the screen after the delete.
                    DeleteFavouriteCoroutine(db, favourite, null).invokeSuspend(Unit)
                }
            }
        } else {
            // Makes sure the view model is created
            dictionaryResult.viewModel
            // The wordTitle text is read on the main thread before the IO coroutine starts.
            val word = dictionaryResult.binding.wordTitle.text.toString()
            if (DataBase.instance == null) {
                DataBase.instance = Room.databaseBuilder(
                    dictionaryResult, DataBase::class.java, "Language_Translator"
                ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
            }
            val db = DataBase.instance as DataBase
            CoroutineScope(Dispatchers.IO).launch {
                // The title text is inserted as read, even when it is empty; it is not checked
                // first.
                InsertFavouriteCoroutine(db, word, null).invokeSuspend(Unit)
            }
        }
    }
}
