/*
 * Gson model mapping the screen_name key, which is null when absent.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

/** The analytics screen of a feed: the name it is tracked under. */
class YLAnalyticsScreen {
    @SerializedName("screen_name")
    var screenName: String? = null
}
