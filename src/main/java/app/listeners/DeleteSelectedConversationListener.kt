/*
 * Confirm handler that deletes the conversations selected in a ConversationHistoryAdapter. It
 * takes the adapter's selectedNames and opens the shared database if needed. It then runs
 * DeleteSelectedConversationHistory on the IO dispatcher, which calls ConversationDeleteAction
 * with no arguments through its callback. It follows the same steps as the clear-all listener,
 * except that only the selection is deleted.
 */
package app.listeners

import android.content.DialogInterface
import androidx.room.Room
import kotlinx.coroutines.launch
import app.adapter.ConversationHistoryAdapter
import app.translator.viewmodel.DeleteSelectedConversationHistory
import com.garmedor.translator.activity.ConversationHistory
import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class DeleteSelectedConversationListener(
    private val activity: ConversationHistory,
    private val selection: ConversationHistoryAdapter
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val mViewModel = activity.viewModel
        // Read at confirm time, so the task receives the selection as it stands when the button is
        // pressed.
        val selectedIds = selection.selectedNames
        val action = ConversationDeleteAction(activity, dialog)
        // lazily opens the shared database
        if (DataBase.instance == null) {
            DataBase.instance = Room.databaseBuilder(activity, DataBase::class.java, "Language_Translator")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
        val application = DataBase.instance as DataBase
        // The lambda wraps the action so the task's callback runs it without passing a result.
        val task = DeleteSelectedConversationHistory(selectedIds, application) { action() }
        // The coroutine is launched in a fresh scope that is not tied to the activity's lifecycle.
        CoroutineScope(Dispatchers.IO).launch { task() }
    }
}
