package li.yapp.sdk.features.ecconnect.domain.entity

import com.google.gson.annotations.SerializedName

/** A product of the EC shop, as the server's list gives it. */
class YLEcConnectProduct(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("price")
    val price: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("colors")
    val colors: List<String> = emptyList(),
    @SerializedName("sizes")
    val sizes: List<String> = emptyList(),
)
