/*
 * Base Gson model of a feed entry. Content stays null when absent, while link, title and summary
 * keep their empty defaults.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

/**
 * An entry of a feed in the app's JSON. Features subclass it for the entries of their own feeds.
 */
open class YLEntry(
    @SerializedName("content")
    var content: YLContent? = null,
) {
    /** The links of the entry; the first is the one that opens. */
    @SerializedName("link")
    var link: List<YLLink> = emptyList()

    @SerializedName("title")
    var title: String = ""

    @SerializedName("summary")
    var summary: String = ""
}
