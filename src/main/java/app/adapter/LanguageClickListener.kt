/*
 * Handles a tap on one language row. It records the language in the recent-languages table and
 * saves its name as a string preference under the adapter's fromTo key. It then either notifies
 * the adapter's listener or closes the hosting Activity, and finally marks the language selected
 * and redraws the list.
 */
package app.adapter

import android.app.Activity
import android.view.View
import androidx.room.Room
import app.util.AppUtils
import app.lang.model.RecentLanguageTable
import com.garmedor.translator.database.DataBase
import com.garmedor.translator.models.AllLanguage

class LanguageClickListener(
    private val adapter: LanguageAdapter,
    private val language: AllLanguage
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val context = adapter.context
        // Create the shared database on first use
        if (DataBase.instance == null) {
            DataBase.instance = Room.databaseBuilder(context, DataBase::class.java, "Language_Translator")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
        val dataBase = DataBase.instance as DataBase
        dataBase.recentLanguageDao().insert(
            RecentLanguageTable(
                language.name
            )
        )
        // Selectable lists stay open and report the choice through the listener; otherwise the
        // Activity closes, so adapter.context must be an Activity or the cast throws.
        if (adapter.selectable) {
            AppUtils.savePreference(adapter.context, "string", adapter.fromTo, language.name)
            // The key "from", in any case, reports onFromSelected; any other key reports onToSelected.
            if (adapter.fromTo.equals("from", ignoreCase = true)) {
                adapter.listener?.onFromSelected()
            } else {
                adapter.listener?.onToSelected()
            }
        } else {
            AppUtils.savePreference(adapter.context, "string", adapter.fromTo, language.name)
            (adapter.context as Activity).finish()
        }
        adapter.selectedLanguage = language.name
        adapter.notifyDataSetChanged()
    }

}
