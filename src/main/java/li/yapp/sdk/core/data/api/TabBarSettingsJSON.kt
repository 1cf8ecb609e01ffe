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
)
