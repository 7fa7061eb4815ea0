package app.adapter

import android.widget.Filter
import com.garmedor.translator.models.AllLanguage

class FromLanguageFilter(
    private val adapter: LanguageAdapter
) : Filter() {
    override fun performFiltering(charSequence: CharSequence): FilterResults {
        // Runs on the filter's worker thread, so the adapter itself changes only in publishResults,
        // on the main thread.
        // An empty query restores the full list and shows the headers; any other text hides the
        // headers and keeps only matching languages.
        val filteredLanguages = if (charSequence.toString().isEmpty()) {
            adapter.languages
        } else {
            val filteredList = ArrayList<AllLanguage>()
            for (filteredLanguage in adapter.languages) {
                // Matching ignores case, so "eng" keeps "English"; a language equal to one already
                // kept is not added twice.
                if (filteredLanguage.name.lowercase().contains(charSequence.toString().lowercase()) && !filteredList.contains(
                        filteredLanguage
                    )
                ) {
                    filteredList.add(filteredLanguage)
                }
            }
            filteredList
        }
        val filterResults = FilterResults()
        filterResults.values = filteredLanguages
        return filterResults
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
        adapter.hideHeaders = !charSequence.isNullOrEmpty()
        adapter.filteredLanguages = filterResults.values as ArrayList<AllLanguage>
        adapter.notifyDataSetChanged()
    }

}
