/*
 * Handles the confirm button of a dialog that clears all conversation history. It makes sure the
 * shared database exists, then runs a delete-all task on the IO dispatcher. That task calls
 * ConversationClearAllAction, which holds the dialog, once it reports completion.
 */
package app.listeners

import android.content.DialogInterface
import androidx.room.Room
import kotlinx.coroutines.launch
import app.translator.viewmodel.DeleteAllConversationHistory
import com.garmedor.translator.activity.ConversationHistory
import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ClearConversationListener(private val activity: ConversationHistory) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val mViewModel = activity.viewModel
        // The action is built before the task so the task's callback can invoke it after the
        // deletion finishes.
        val action = ConversationClearAllAction(activity, dialog)
        // lazily opens the shared database
        if (DataBase.instance == null) {
            // Room builds the database once and stores it in DataBase.instance, so later listeners
            // reuse the same object; a schema change wipes stored data instead of migrating it.
            DataBase.instance = Room.databaseBuilder(activity, DataBase::class.java, "Language_Translator")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
        val application = DataBase.instance as DataBase
        val task = DeleteAllConversationHistory(application) { action() }
        // Each click starts a new coroutine scope, and the deletion runs off the main thread.
        CoroutineScope(Dispatchers.IO).launch { task() }
    }
}
