/*
 * Callback that receives the stored multi-language entries and turns them into the shared
 * AppData.selectedLanguages list. It then gives the multi-language screen a fresh
 * SelectedLanguageAdapter over that list. When no entries are stored, it saves Spanish in the
 * background and adds Spanish to the list at once, so the list is never empty afterwards. The list
 * is cleared first, so each call replaces its contents rather than appending.
 */
package app.listeners

import androidx.room.Room
import app.util.AppUtils
import app.adapter.SelectedLanguageAdapter
import app.config.AppData
import app.lang.model.MultiLangEntry
import app.translator.viewmodel.InsertMultiLangCoroutine
import com.garmedor.translator.activity.MultiLanguageScreen
import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Rebuilds the shared selectedLanguages list from the stored entries and rebinds the language adapter.
 */
class LanguageListLoader (private val screen: MultiLanguageScreen): Function1<List<MultiLangEntry>, Unit> {
    override fun invoke(list: List<MultiLangEntry>) {
        AppData.selectedLanguages.clear()

        if (list.isEmpty()) {
            val mViewModel = screen.viewModel
            // lazily opens the shared database
            if (DataBase.instance == null) {
                DataBase.instance = Room.databaseBuilder(screen, DataBase::class.java, "Language_Translator")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            val database = DataBase.instance as DataBase
            // Spanish is stored and looked up under the same name, so a later load finds it in the
            // list and takes the else branch.
            val setup = InsertMultiLangCoroutine(database, "Spanish", null)

            // The Java coroutine runs as launch's block: it is a SuspendLambda (CoroutineScope, Continuation).
            @Suppress("UNCHECKED_CAST")
            CoroutineScope(Dispatchers.IO).launch(block = setup as suspend CoroutineScope.() -> Unit)
            // Added without waiting for the insert, so the list does not depend on the background
            // write finishing first.
            AppData.selectedLanguages.add(AppUtils.languageByName("Spanish"))
        } else {
            for (lang in list) {
                // Languages keep the order of the stored entries, each resolved by its name.
                AppData.selectedLanguages.add(AppUtils.languageByName(lang.name))
            }
        }

        // A new adapter is built on every call over the shared list, with the screen's
        // languageListener passed in for item events.
        screen.selectedLanguageAdapter = SelectedLanguageAdapter(AppData.selectedLanguages, screen.languageListener)
        screen.binding.languageList.setAdapter(screen.selectedLanguageAdapter)
    }
}
