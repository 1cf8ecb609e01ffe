/*
 * Gson model of one scheme and term pair; either may be null, and YLCategoryList skips entries
 * without a term.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

/**
 * A category of a feed: [scheme] names the setting (e.g. "mypage?blur-effect-style") and [term]
 * holds its value.
 */
class YLCategory {
    @SerializedName("scheme")
    var scheme: String? = null

    @SerializedName("term")
    var term: String? = null
}
