package li.yapp.sdk.features.ecconnect.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.features.ecconnect.domain.entity.YLEcConnectProduct

/** The EC shop's product list JSON. */
class YLEcConnectListJSON(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("products")
    val products: List<YLEcConnectProduct> = emptyList(),
)
