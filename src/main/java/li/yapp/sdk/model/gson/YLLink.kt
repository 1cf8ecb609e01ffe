/*
 * Gson model of a link. href and rel default to empty strings, while type stays null when absent.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

/**
 * A link of the app's JSON: where it goes and what kind of content is there.
 */
class YLLink {
    @SerializedName("href")
    var href: String = ""

    @SerializedName("type")
    var type: String? = null

    @SerializedName("rel")
    var rel: String = ""
}
