/*
 * Gson model of the page: a feed with a title, id, update time, brightness and entries, where an
 * entry may hold nested entries as items. Every field has a default, so a missing key yields an
 * empty string, an empty list, 0 or false rather than null. An empty update time still counts as a
 * signature, and two loads that both lack it compare as unchanged.
 */
package li.yapp.sdk.features.freelayout.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLLink

/** The layout JSON of a free-layout page: its cells, top to bottom. */
class YLBioJSON(
    @SerializedName("feed")
    val feed: Feed = Feed(),
) {
    /** What tells one version of the page from another: the feed's update time. */
    fun signature(): String = feed.updated

    /**
     * The feed's update time is what signature() returns, and it drives the use case's
     * skip-if-unchanged check.
     */
    class Feed(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("updated")
        val updated: String = "",
        /** The screen brightness the page asks for, in percent; 0 keeps the device's. */
        @SerializedName("brightness")
        val brightness: Int = 0,
        @SerializedName("entry")
        val entry: List<Entry> = emptyList(),
    )

    /** A cell: "normal", "divided", "search_bar" or "carousel". */
    class Entry(
        @SerializedName("type")
        val type: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("summary")
        val summary: String = "",
        @SerializedName("image")
        val image: String = "",
        @SerializedName("link")
        val link: List<YLLink> = emptyList(),
        /** The parts of a divided cell or the pages of a carousel. */
        @SerializedName("items")
        val items: List<Entry> = emptyList(),
        /** Whether a carousel goes round. */
        @SerializedName("loop")
        val loop: Boolean = false,
    )
}
