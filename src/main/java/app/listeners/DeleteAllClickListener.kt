/*
 * Confirms a delete-all dialog: it wipes the conversation table through the shared Room database,
 * then reports success and closes the dialog.
 */
package app.listeners

import android.content.DialogInterface
import android.widget.Toast
import com.garmedor.translator.activity.Conversation
import com.garmedor.translator.database.DataBase
import androidx.room.Room

class DeleteAllClickListener(
    private val conversation: Conversation
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

        // Builds the singleton lazily. Main-thread queries are allowed, so deleteAll below runs
        // synchronously inside the click.
        if (DataBase.instance == null) {
            DataBase.instance = Room.databaseBuilder(
                conversation, DataBase::class.java, "Language_Translator"
            ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
        }
        (DataBase.instance as DataBase).conversationDao().deleteAll()
        Toast.makeText(conversation.applicationContext, "Successfully Delete All", Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }

}
