/*
 * Clears the Dictionary screen's recent list when its button is tapped, using the shared DataBase
 * and a DeleteAllCoroutine that reports back through DictionaryTextCallback.
 */
package app.listeners

import android.view.View
import com.garmedor.translator.activity.Dictionary
import com.garmedor.translator.database.DataBase
import androidx.room.Room
import app.translator.viewmodel.DeleteAllCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DictionaryClearRecentClickListener(
    private val dictionary: Dictionary
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Loading is shown first. The recent words are deleted on an IO coroutine, and then
        // DictionaryTextCallback is called on the main thread.
        dictionary.setLoading(true)
        // Makes sure the view model is created
        dictionary.viewModel
        // Built on the main thread before the coroutine starts; the coroutine passes its result
        // through this callback.
        val callback = DictionaryTextCallback(dictionary)
        if (DataBase.instance == null) {
            DataBase.instance = Room.databaseBuilder(
                dictionary, DataBase::class.java, "Language_Translator"
            ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
        }
        val db = DataBase.instance as DataBase
        // The scope is created per click and is not tied to the activity, so the delete continues
        // even if the screen closes.
        CoroutineScope(Dispatchers.IO).launch {
            DeleteAllCoroutine(db, { callback(it) }, null).invokeSuspend(Unit)
        }
    }

}
