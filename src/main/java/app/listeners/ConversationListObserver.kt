package app.listeners

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garmedor.translator.activity.Conversation
import app.adapter.ConversationAdapter
import app.lang.model.ConversationEntry as EConversation

class ConversationListObserver(
    private val conversation: Conversation
) : Observer<List<EConversation>> {
    /**
     * The list from each emission replaces the conversation's list. The cast needs an ArrayList at
     * runtime.
     */
    override fun onChanged(list: List<EConversation>) {
        // Clearing acts on the previous list object before the reference is swapped.
        conversation.conversationList.clear()
        conversation.conversationList = list as ArrayList<EConversation>
        // An empty list hides the list, header and delete-all button and shows the empty state. A
        // non-empty list does the reverse.
        if (conversation.conversationList.isEmpty()) {
            conversation.binding.sheet.recyclerView.visibility = View.GONE
            conversation.binding.sheet.emptyState.visibility = View.VISIBLE
            conversation.binding.sheet.header.visibility = View.GONE
            conversation.binding.sheet.deleteAllButton.visibility = View.GONE
        } else {
            conversation.binding.sheet.header.visibility = View.VISIBLE
            conversation.binding.sheet.deleteAllButton.visibility = View.VISIBLE
            conversation.binding.sheet.recyclerView.visibility = View.VISIBLE
            conversation.binding.sheet.emptyState.visibility = View.GONE
            conversation.binding.sheet.recyclerView.layoutManager = LinearLayoutManager(conversation, LinearLayoutManager.VERTICAL, false)
            // A new adapter is built on every emission, sized with the system display width; the
            // one it replaces shuts its speech engine down.
            conversation.adapter?.tts?.shutdown()
            conversation.adapter = ConversationAdapter(
                conversation.conversationList, Resources.getSystem().displayMetrics.widthPixels
            )
            conversation.binding.sheet.recyclerView.adapter = conversation.adapter
            // While firstLoad is false this emission only sets it. Later emissions post
            // ConversationDelayedTask to the scroll view.
            if (conversation.firstLoad) {
                conversation.binding.sheet.scroll.post(ConversationDelayedTask(conversation))
            } else conversation.firstLoad = true
        }
    }

}
