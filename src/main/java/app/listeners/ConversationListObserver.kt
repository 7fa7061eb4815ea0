/*
 * Reacts to each emission of the conversation list by swapping it into the Conversation screen and
 * switching between the chat list and the empty state. A non-empty list gets a fresh vertical
 * layout manager and adapter every time, and the screen's firstLoad flag decides whether a delayed
 * task is posted onto the scroll view.
 */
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
    override fun onChanged(list: List<EConversation>) {
        conversation.conversationList.clear()
        // The cast needs the emitted list to be an ArrayList at runtime, or it throws
        // ClassCastException.
        conversation.conversationList = list as ArrayList<EConversation>
        // With an empty list, the list, its title and the delete-all button are hidden, so only
        // the empty state shows.
        if (conversation.conversationList.isEmpty()) {
            conversation.binding.chat.list.visibility = View.GONE
            conversation.binding.chat.emptyState.visibility = View.VISIBLE
            conversation.binding.chat.title.visibility = View.GONE
            conversation.binding.chat.deleteAllButton.visibility = View.GONE
        } else {
            conversation.binding.chat.title.visibility = View.VISIBLE
            conversation.binding.chat.deleteAllButton.visibility = View.VISIBLE
            conversation.binding.chat.list.visibility = View.VISIBLE
            conversation.binding.chat.emptyState.visibility = View.GONE
            conversation.binding.chat.list.layoutManager = LinearLayoutManager(conversation, LinearLayoutManager.VERTICAL, false)
            // A new adapter is built on every emission, sized with the system display width; the
            // one it replaces shuts its speech engine down.
            conversation.adapter?.tts?.shutdown()
            conversation.adapter = ConversationAdapter(
                conversation.conversationList, Resources.getSystem().displayMetrics.widthPixels
            )
            conversation.binding.chat.list.adapter = conversation.adapter
            // The first non-empty emission only sets firstLoad. Each later one posts
            // ConversationDelayedTask to the scroll view, so it runs after this method returns.
            if (conversation.firstLoad) {
                conversation.binding.chat.scroll.post(ConversationDelayedTask(conversation))
            } else conversation.firstLoad = true
        }
    }

}
