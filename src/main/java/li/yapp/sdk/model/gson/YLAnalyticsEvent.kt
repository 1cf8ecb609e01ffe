/*
 * Gson model of an analytics event; each field stays null when its key is absent.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

/** The analytics event of an entry: its category and label. */
class YLAnalyticsEvent {
    @SerializedName("category")
    var category: String? = null

    @SerializedName("label")
    var label: String? = null
}
