package app.listeners

import android.content.DialogInterface
import androidx.lifecycle.Observer
import com.garmedor.translator.activity.Setting
import com.garmedor.translator.database.entity.ETranslation

class SettingTranslationObserver(
    private val setting: Setting,
    private val dialog: DialogInterface
) : Observer<List<ETranslation>> {
    /**
     * Every emission passes the whole list to deleteAll. The cast needs the runtime list to be an
     * ArrayList, or it throws ClassCastException.
     */
    override fun onChanged(list: List<ETranslation>) {
        setting.viewModel.deleteAll(setting, list as ArrayList<ETranslation>, DeleteSettingConfirmAction(setting, dialog))
    }
}
