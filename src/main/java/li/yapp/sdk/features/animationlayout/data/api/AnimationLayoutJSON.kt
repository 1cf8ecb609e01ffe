/*
 * Mirrors the server's layout JSON for Gson, with one field for each JSON key named in
 * @SerializedName.
 */
package li.yapp.sdk.features.animationlayout.data.api

import com.google.gson.annotations.SerializedName

/** The layout JSON of an animation-layout home: its pages and how they move. */
class AnimationLayoutJSON(
    @SerializedName("feed")
    val feed: Feed = Feed(),
) {
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor and a key missing
     * from the JSON keeps its default. For example, a missing entry key gives an empty list.
     */
    class Feed(
        @SerializedName("title")
        val title: String = "",
        /** "horizontal" (pages swiped sideways), "vertical" (pages that slide up by themselves) or plain. */
        @SerializedName("layout")
        val layout: String = "",
        /** Seconds each page of a vertical layout stays. */
        @SerializedName("interval")
        val interval: Int = 0,
        @SerializedName("entry")
        val entry: List<Entry> = emptyList(),
    )

    class Entry(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("summary")
        val summary: String = "",
    )
}
