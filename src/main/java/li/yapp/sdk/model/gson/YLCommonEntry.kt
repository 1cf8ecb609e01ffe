/*
 * Gson model of an entry with an id, a title and links. Absent keys keep the empty defaults
 * because Gson runs the no-argument constructor. makeFakeEntry wraps one link in an otherwise
 * empty entry.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

/**
 * An entry of the app's JSON: a titled item with its links (a tab, a menu item, ...).
 */
class YLCommonEntry {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("title")
    var title: String = ""

    @SerializedName("link")
    var link: List<YLLink> = emptyList()

    companion object {
        /** An entry made only to carry [link], for code that routes entries. */
        @JvmStatic
        fun makeFakeEntry(link: YLLink): YLCommonEntry = YLCommonEntry().apply { this.link = listOf(link) }
    }
}
