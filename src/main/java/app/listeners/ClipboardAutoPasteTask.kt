/*
 * Runnable for the multi-language screen that pastes clipboard text and translates it. It runs
 * only when no input is pending and the clipService preference is "on". It appends the first
 * clipboard item's text to the input, clicks the translate button, and then sets the clipboard to
 * an empty string, which later runs skip through the empty check.
 */
package app.listeners

import android.content.ClipboardManager
import android.content.Context
import app.util.AppUtils
import com.garmedor.translator.activity.MultiLanguageScreen

class ClipboardAutoPasteTask(private val screen: MultiLanguageScreen) : Runnable {
    override fun run() {
        if (screen.pendingInput != null || AppUtils.getPreference(screen, "clipService") != "on") {
            return
        }

        try {
            val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // A null at the clip, item or text step ends the run silently.
            val clip = clipboard.primaryClip ?: return

            val firstItem = clip.getItemAt(0) ?: return
            val text = firstItem.text ?: return

            val value = text.toString()
            if (value.isEmpty()) return

            screen.binding.input.append(value)
            // The click comes after the append, so the translation sees the pasted text.
            screen.binding.translateButton.callOnClick()
            AppUtils.copyToClipboard(screen, "")
        } catch (e: Throwable) {
            // Any exception is wrapped in a Result that is not used, so the run ends without
            // rethrowing.
            Result.failure<Unit>(e)
        }
    }
}
