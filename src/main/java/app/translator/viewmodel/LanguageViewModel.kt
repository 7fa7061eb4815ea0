/*
 * Holds the language list loaded once when the view model is created, and offers lookup by name
 * plus a helper that dismisses the soft keyboard for an activity.
 */
package app.translator.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.AndroidViewModel
import app.util.AppUtils
import com.garmedor.translator.models.AllLanguage

class LanguageViewModel(application: Application) : AndroidViewModel(application) {

    val languageList: ArrayList<AllLanguage> = AppUtils.getLanguages()

    /**
     * Find a language by name in the list
     */
    fun findLanguageByName(name: String): AllLanguage {
        // Linear scan returning the first exact, case-sensitive name match; with no match the
        // first entry is returned, so an empty list throws.
        for (language in languageList) {
            if (language.name == name) {
                return language
            }
        }
        // Return default language (first one) if not found
        return languageList[0]
    }

    /**
     * Hide the keyboard
     */
    fun hideKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused, a new unattached View supplies the window token.
        val focusedView = activity.currentFocus ?: View(activity)
        inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }
}
