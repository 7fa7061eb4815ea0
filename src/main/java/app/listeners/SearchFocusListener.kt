/*
 * Click handler that switches the language picker's header into search mode. It shows the search
 * bar, hides the title and selection views, focuses the search field, sets isSearchOpen, and asks
 * the input method to show the keyboard.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.garmedor.translator.activity.SelectLanguage

class SearchFocusListener(private val activity: SelectLanguage) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.binding.header.searchBar.setVisibility(View.VISIBLE)
        activity.binding.header.title.setVisibility(View.GONE)
        activity.binding.header.selection.setVisibility(View.GONE)
        // Focus is requested before showSoftInput, because the input method shows the keyboard
        // only for a focused view.
        activity.binding.header.search.requestFocus()
        activity.isSearchOpen = true

        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(activity.binding.header.search, 0)
    }
}
