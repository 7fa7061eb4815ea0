package app.adapter

import android.widget.Filter
import com.garmedor.translator.models.AllLanguage

class SingleLanguageFilter(
    private val adapter: SingleLanguageAdapter
) : Filter() {
    override fun performFiltering(charSequence: CharSequence): FilterResults {
        // Runs on the filter's worker thread, so the adapter itself changes only in publishResults,
        // on the main thread.
        // An empty query shows every language; otherwise only names containing the query are kept.
        val filteredLanguages = if (charSequence.toString().isEmpty()) {
            adapter.languages
        } else {
            val filteredList = ArrayList<AllLanguage>()
            for (filteredLanguage in adapter.languages) {
                // Case-insensitive substring match, so "pan" keeps "Spanish"; equal entries are
                // kept once.
                if (filteredLanguage.name.lowercase()
                        .contains(charSequence.toString().lowercase()) && !filteredList.contains(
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
        adapter.filteredLanguages = filterResults.values as ArrayList<AllLanguage>
        adapter.notifyDataSetChanged()
    }

}
