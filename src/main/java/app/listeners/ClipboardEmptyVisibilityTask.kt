/*
 * Runnable that shows the main screen's paste button unless the clipboard's first item holds empty
 * text. A missing clip, item or text leaves the button visible.
 */
package app.listeners

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.garmedor.translator.activity.MainActivity

class ClipboardEmptyVisibilityTask(val activity: MainActivity): Runnable {

    override fun run() {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val firstItem = clipboard.primaryClip?.getItemAt(0)
        val text = firstItem?.text

        // hidden only when the clipboard holds an empty text
        if (text != null && text.toString().isEmpty()) {
            activity.binding.content.pasteButton.setVisibility(View.GONE)
        } else {
            activity.binding.content.pasteButton.setVisibility(View.VISIBLE)
        }
    }
}
