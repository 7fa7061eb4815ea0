/*
 * Saves the current conversation under a name the user types. An empty or already used name is
 * rejected with a toast and the dialog stays open; otherwise the list is serialized to JSON and
 * inserted as a history row. The duplicate check runs synchronously, while the insert runs inside
 * the view model's coroutine scope.
 */
package app.listeners

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.garmedor.translator.activity.Conversation
import com.garmedor.translator.database.DataBase
import app.lang.model.ConversationHistoryTable
import com.garmedor.translator.models.ConversationHistoryMainModel
import androidx.room.Room
import kotlinx.coroutines.launch

class SaveConversationClickListener(
    private val input: EditText,
    private val conversation: Conversation,
    private val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val gson = Gson()
        // The name is trimmed, so a name of only spaces counts as empty.
        val text = input.text.toString().trim()
        if (text.isEmpty()) {
            Toast.makeText(
                conversation.applicationContext, "Enter name to continue", Toast.LENGTH_SHORT
            ).show()
            return
        }
        val viewModel = conversation.viewModel

        if (DataBase.instance == null) {
            DataBase.instance = Room.databaseBuilder(
                conversation, DataBase::class.java, "Language_Translator"
            ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
        }
        if ((DataBase.instance as DataBase).conversationHistoryDao().exists(text)) {
            Toast.makeText(
                conversation.applicationContext, "Name already exists", Toast.LENGTH_SHORT
            ).show()
            return
        }
        // The whole conversation list is wrapped in ConversationHistoryMainModel and stored as one
        // Gson JSON string beside the name.
        val data: String = gson.toJson(ConversationHistoryMainModel(conversation.conversationList))
        val table = ConversationHistoryTable(text, data)

        // The insert is launched in the view model's scope, which ties it to that view model's
        // lifetime. The block repeats the lazy database build before it uses the instance.
        viewModel.viewModelScope.launch {
            if (DataBase.instance == null) {
                DataBase.instance = Room.databaseBuilder(
                    conversation, DataBase::class.java, "Language_Translator"
                ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
            }
            DataBase.instance?.conversationHistoryDao()
                ?.insert(table = table)
        }
        Toast.makeText(
            conversation.applicationContext, "Successfully saved conversation", Toast.LENGTH_SHORT
        ).show()
        dialog.dismiss()
    }

}
