/*
 * Models the shop list JSON that Gson fills: a feed with a title, the shop entries and a map of
 * colour names. Every field has a default, so a key absent from the JSON keeps an empty string,
 * list or map, null coordinates, a zero check-in range or a true showFavorite.
 */
package li.yapp.sdk.features.shop.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLLink

/** The shop list of a link, as the server sends it: the shops and the screen's design. */
class YLShopJSON {
    /**
     * Starts as an empty feed, so a response without a feed gives no shops rather than a missing
     * object.
     */
    var feed: Feed = Feed()

    class Feed {
        var title: String = ""
        var entry: List<Entry> = emptyList()
        /** Colours of the screen by name ("tableview-background-color", "detail-name-color", ...). */
        var design: Map<String, String> = emptyMap()
    }

    /** A shop, or (in a shop's [details]) one row of its detail: a title and its text. */
    class Entry {
        var id: String = ""
        var title: String = ""
        var summary: String = ""
        var content: String = ""
        var address: String = ""
        var prefecture: String = ""
        /**
         * Null when absent. A shop needs both coordinates to get a map position, a distance or a
         * check-in.
         */
        var latitude: Double? = null
        var longitude: Double? = null
        /** The check-in range around the shop, in metres (0: no check-in). */
        @SerializedName("checkin_range")
        var checkinRange: Float = 0f
        /**
         * True unless the server sends false.
         */
        @SerializedName("show_favorite")
        var showFavorite: Boolean = true
        var tags: List<String> = emptyList()
        var images: List<YLLink> = emptyList()
        /**
         * Detail rows are parsed as Entry too, so each has the same fields and defaults as a shop.
         */
        var details: List<Entry> = emptyList()
        /** The page a row of a shop's detail links to; for a check-in shop, the page after check-in. */
        @SerializedName("url")
        var urlLink: String? = null
    }
}
