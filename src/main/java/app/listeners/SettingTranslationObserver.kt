package app.listeners

import android.content.DialogInterface
import androidx.lifecycle.Observer
import com.garmedor.translator.activity.Setting
import app.lang.model.TranslationEntry as ETranslation

class SettingTranslationObserver(
    private val setting: Setting,
    private val dialog: DialogInterface
) : Observer<List<ETranslation>> {
    /** Set by the first emission: the deletion changes the list, whose next emissions are not deleted again. */
    private var deleted = false

    /**
     * The first emission passes the whole list to deleteAll. The cast needs the runtime list to be an
     * ArrayList, or it throws ClassCastException.
     */
    override fun onChanged(list: List<ETranslation>) {
        if (deleted) return
        deleted = true
        @Suppress("UNCHECKED_CAST") // the Java callback is a raw Function1
        setting.viewModel.deleteAll(setting, list as ArrayList<ETranslation>, DeleteSettingConfirmAction(setting, dialog) as (Boolean) -> Unit)
    }
}
