/*
 * Hides the soft keyboard by asking InputMethodManager to close input for the window of the
 * activity's focused view.
 */
package app.translator.viewmodel

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.AndroidViewModel

class HideKeyboardViewModel(application: Application) : AndroidViewModel(application) {
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = activity.currentFocus
        if (view == null) {
            // A new View is not attached to a window, so its token is null.
            view = View(activity)
        }
        val binder = view.windowToken;
        imm.hideSoftInputFromWindow(binder, 0);
    }
}
