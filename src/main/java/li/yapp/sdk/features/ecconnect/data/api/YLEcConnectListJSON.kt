/*
 * Gson maps the shop's list response onto these classes. ChildQueryParamsMapper turns the category
 * tree and the selections into search conditions, and YLEcConnectListUseCase filters the products
 * with them. Every parameter has a default, so each class has a no-argument constructor, and
 * absent keys keep these defaults.
 */
package li.yapp.sdk.features.ecconnect.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.features.ecconnect.domain.entity.YLEcConnectProduct

/** The EC shop's product list JSON. */
class YLEcConnectListJSON(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("products")
    val products: List<YLEcConnectProduct> = emptyList(),
    /** The category tree's root, whose children are the top categories. */
    @SerializedName("category")
    val category: CategoryJSON? = null,
    /** The multiple-selection conditions. */
    @SerializedName("selections")
    val selections: List<SelectionJSON> = emptyList(),
) {
    /**
     * A node of the category tree; null children mark a leaf, which the mapper reads as an empty
     * list.
     */
    class CategoryJSON(
        @SerializedName("id") val id: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("children") val children: List<CategoryJSON>? = null,
    )

    /**
     * The key names which product values to match, and items are the values offered for choosing.
     */
    class SelectionJSON(
        @SerializedName("key") val key: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("items") val items: List<String> = emptyList(),
    )
}
