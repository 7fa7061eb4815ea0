/*
 * Observer that rebuilds the main screen's history list whenever the observed translations change.
 * It installs a new vertical HistoryAdapter over the items in "main" mode and records whether the
 * list is empty. The history title, list and divider are shown only when there are items and the
 * history setting is not "off".
 */
package app.listeners

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HistoryAdapter
import com.garmedor.translator.activity.MainActivity
import app.lang.model.TranslationEntry as ETranslation

class TranslationListObserver(private val activity: MainActivity) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // The value must be a non-null ArrayList; a null or another List type throws at the cast
        // below.
        val items = t as List<ETranslation>?

        activity.binding.content.historyList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        activity.binding.content.historyList.adapter = HistoryAdapter(items as ArrayList<ETranslation>, "main")
        // isHistoryEmpty follows the data alone, regardless of the historySetting check below.
        activity.isHistoryEmpty = items.isEmpty()

        if (items.isNotEmpty() && activity.historySetting != "off") {
            activity.binding.content.historyTitle.setVisibility(View.VISIBLE)
            activity.binding.content.historyList.setVisibility(View.VISIBLE)
            activity.binding.content.historyDivider.setVisibility(View.VISIBLE)
        } else {
            activity.binding.content.historyTitle.setVisibility(View.GONE)
            activity.binding.content.historyList.setVisibility(View.GONE)
            activity.binding.content.historyDivider.setVisibility(View.GONE)
            // Example: with items present but historySetting "off", the whole section is hidden
            // and its laid-out rows are removed.
            activity.binding.content.historyList.removeAllViewsInLayout()
        }
    }
}
