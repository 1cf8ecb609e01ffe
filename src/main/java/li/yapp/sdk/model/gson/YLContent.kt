/*
 * Gson model of an entry's content. The filter key is read through the enum's SerializedName
 * values "none" and "color", and filterType stays NONE when the key is absent.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

/**
 * The content of a feed entry.
 */
class YLContent(
    /** How the entry's icon is drawn: as it is, or tinted with the theme's color. */
    @SerializedName("filter")
    var filterType: Filter = Filter.NONE,
) {
    enum class Filter {
        /** The icon keeps its own colors. */
        @SerializedName("none")
        NONE,

        /** The icon is tinted with a color. */
        @SerializedName("color")
        COLOR,
    }
}
