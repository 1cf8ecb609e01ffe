package li.yapp.sdk.core.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * The launch configuration of the app, which the app fetches from its server at every start.
 */
data class YLBigBang(
    @SerializedName("app_id") val appId: String?,
    @SerializedName("app_name") val appName: String?,
)
