/*
 * Main-screen counterpart of the auto-paste task. Under the same pendingInput and clipService
 * checks, it appends the first clipboard item's text to the input field and then empties the
 * clipboard. It does not start a translation.
 */
package app.listeners

import android.content.ClipboardManager
import android.content.Context
import app.util.AppUtils
import com.garmedor.translator.activity.MainActivity

class ClipboardPasteTask(private val activity: MainActivity) : Runnable {

    override fun run() {
        // A pending input, or any preference value other than "on", skips the paste entirely.
        if (activity.pendingInput != null || AppUtils.getPreference(activity, "clipService") != "on") {
            return
        }

        try {
            val cb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = cb.primaryClip ?: return

            val firstItem = clip.getItemAt(0) ?: return
            val value = firstItem.text ?: return
            val text = value.toString()
            if (text.isEmpty()) return

            activity.binding.inputLayout.inputEditText.append(text)
            // Emptying the clipboard makes the next run stop at the empty-text check, and lets
            // ClipboardEmptyVisibilityTask hide the paste button.
            AppUtils.copyToClipboard(activity, "")
        } catch (e: Throwable) {
            // Failures are passed to Result.failure, not rethrown.
            Result.failure<Unit>(e)
        }
    }
}
