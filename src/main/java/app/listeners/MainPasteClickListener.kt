package app.listeners

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.util.AppUtils
import com.garmedor.translator.activity.MainActivity

class MainPasteClickListener(
    private val activity: MainActivity
) : View.OnClickListener {
    /**
     * Copies the first clip item's text into the input. No clip, no text or an empty string
     * leaves it unchanged.
     */
    override fun onClick(v: View?) {
        try {
            val clipboard = activity.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            val clip = clipboard.primaryClip ?: return
            val item = clip.getItemAt(0) ?: return
            val text = item.text ?: return
            val textSpeech = text.toString()
            if (textSpeech.isEmpty()) return
            activity.binding.inputLayout.inputEditText.setText(textSpeech)
            AppUtils.showMessage(activity, "")
        } catch (e: Throwable) {
            // Failures while reading the clipboard are ignored
        }
    }
}
