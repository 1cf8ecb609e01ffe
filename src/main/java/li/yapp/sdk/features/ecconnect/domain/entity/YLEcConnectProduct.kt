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
    /** The ids of the categories the product is in, from the top category down. */
    @SerializedName("categories")
    val categories: List<String> = emptyList(),
) {
    /** The product's values of a multiple selection's key ("colors" or "sizes"). */
    fun valuesOf(key: String): List<String> = if (key == "colors") colors else sizes
}
