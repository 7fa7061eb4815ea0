/*
 * Confirm handler for deleting the history entries selected in a HistoryAdapter. It reads the
 * adapter's selected ids at click time and makes sure the shared database is open. It then runs
 * DeleteSelectedTask on the IO dispatcher, with HistoryDeleteConfirmHandler as its Boolean
 * callback.
 */
package app.listeners

import android.content.DialogInterface
import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.adapter.HistoryAdapter
import app.translator.viewmodel.DeleteSelectedTask
import com.garmedor.translator.activity.HistoryScreen
import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.Dispatchers

class DeleteHistoryItemsListener(
    private val activity: HistoryScreen,
    private val adapter: HistoryAdapter
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val mViewModel = activity.viewModel
        // Ids are read when the dialog is confirmed, so the task gets the selection as it stands
        // at that moment.
        val ids = adapter.selectedIds
        val action = HistoryDeleteConfirmHandler(activity, dialog)
        // lazily opens the shared database
        if (DataBase.instance == null) {
            DataBase.instance = Room.databaseBuilder(activity, DataBase::class.java, "Language_Translator")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
        val application = DataBase.instance as DataBase
        // The cast requires HistoryDeleteConfirmHandler to be a (Boolean) -> Unit function;
        // otherwise a ClassCastException is thrown here on the main thread, before any deletion
        // starts.
        val task = DeleteSelectedTask(ids, application, action as (Boolean) -> Unit)
        // execute() runs inside the launched coroutine, so the delete starts on an IO thread.
        CoroutineScope(Dispatchers.IO).launch { task.execute() }
    }
}
