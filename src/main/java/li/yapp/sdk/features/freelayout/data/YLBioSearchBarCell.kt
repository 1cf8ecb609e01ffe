/*
 * Builds the search URL from the typed text, then uses its callback to ask the view model to hide
 * the keyboard and open that URL. Tapping a history line fills the field and notifies the view
 * model. The cell keeps no typed text; it reads the TextView each time.
 */
package li.yapp.sdk.features.freelayout.data

import android.net.Uri
import android.widget.TextView
import li.yapp.sdk.model.gson.YLLink

/**
 * A search field. [defaultHref] carries the search page in its `url` query parameter; the text
 * searched for is appended to it. [histories] are the texts searched for before on that page.
 */
class YLBioSearchBarCell(
    val placeholder: String,
    val defaultHref: String,
    val histories: List<String>,
) : YLBioCell() {
    interface YLBioSearchBarViewModelCallback {
        fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String)
        fun hideSoftwareKeyboard(searchView: android.view.View)
        fun historyItemClick()
    }

    private var callback: YLBioSearchBarViewModelCallback? = null

    fun setCallback(callback: YLBioSearchBarViewModelCallback) {
        this.callback = callback
    }

    /** Opens the search page for the text of [searchView]. */
    fun search(searchView: TextView) {
        val searchText = searchView.text.toString()
        callback?.hideSoftwareKeyboard(searchView)
        val url = Uri.parse(defaultHref).getQueryParameter("url")
        val href = if (url.isNullOrBlank() || searchText.isBlank()) defaultHref else url + Uri.encode(searchText)
        // The link carries the encoded text, and the raw text goes alongside it unencoded.
        callback?.redirectFromSearchEntry(YLLink().apply { this.href = href }, defaultHref, searchText)
    }

    /** Puts a text searched for before into [searchView]. */
    fun onHistoryClick(searchView: TextView, history: String) {
        // This only fills the field and does not search; the user still has to submit.
        searchView.text = history
        callback?.historyItemClick()
    }
}
