package li.yapp.sdk.core.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * The tab bar settings document of the app's server.
 */
data class TabBarSettingsJSON(
    @SerializedName("animation") val animation: String?,
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("tabs") val tabs: List<YLCommonEntry>?,
    /** The app's design (colours); missing: the default design. */
    @SerializedName("design") val design: ApplicationDesignSettingsJSON? = null,
    /** The items of the More screen. */
    @SerializedName("more_items") val moreItems: List<YLCommonEntry>? = null,
)
