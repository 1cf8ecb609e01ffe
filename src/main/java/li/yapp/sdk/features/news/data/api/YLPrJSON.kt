/*
 * Maps the article JSON, by its serialized names, into a feed holding its entries. Every field
 * defaults to an empty value, and two loads with the same updated time give the same signature.
 */
package li.yapp.sdk.features.news.data.api

import com.google.gson.annotations.SerializedName

/** The layout JSON of a news (press release) article. */
class YLPrJSON(
    @SerializedName("feed")
    val feed: Feed = Feed(),
) {
    /** What tells one version of the article from another: the feed's update time. */
    fun signature(): String = feed.updated

    class Feed(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("updated")
        val updated: String = "",
        @SerializedName("entry")
        val entry: List<Entry> = emptyList(),
    )

    /**
     * The detail screen shows the first entry's title, published time and summary.
     */
    class Entry(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("published")
        val published: String = "",
        @SerializedName("summary")
        val summary: String = "",
    )
}
