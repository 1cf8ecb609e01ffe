/*
 * Extends YLFeed, which already maps category, with the feed's id, title and updated strings. It
 * also holds the typed entry list, which is empty when the key is absent.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

/**
 * A feed with its id, title, update time and entries of type [E].
 */
open class YLCommonFeed<E : YLEntry> : YLFeed<E>() {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("updated")
    var updated: String? = null

    @SerializedName("entry")
    var entry: List<E> = emptyList()
}
