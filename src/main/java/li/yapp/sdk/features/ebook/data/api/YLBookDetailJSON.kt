package li.yapp.sdk.features.ebook.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.PagingType
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.features.ebook.domain.entity.YLBookData

/**
 * One book's detail from the server: what the detail screen shows and what the reader needs (its
 * PDF or its page image list, binding edge, paging and scroll direction).
 */
data class YLBookDetailJSON(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("author") val author: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("thumbnail") val thumbnail: String? = null,
    /** "right" or "left". */
    @SerializedName("binding_direction") val bindingDirection: String? = null,
    /** "slider" or "none". */
    @SerializedName("paging_type") val pagingType: String? = null,
    /** "horizontal" or "vertical". */
    @SerializedName("scroll_direction") val scrollDirection: String? = null,
    @SerializedName("buy_button_label") val buyButtonLabel: String? = null,
    @SerializedName("buy_button_url") val buyButtonUrl: String? = null,
    @SerializedName("is_trial") val isTrial: Boolean = false,
    @SerializedName("utm_param") val utmParam: String? = null,
    @SerializedName("utm_param_enabled") val isUtmParamEnabled: Boolean = false,
    @SerializedName("pdf_url") val pdfUrl: String? = null,
    @SerializedName("image_list_url") val imageListUrl: String? = null,
) {
    /** The book as the reader opens it. */
    fun toBookData(): YLBookData = YLBookData(
        id = id,
        title = title,
        bindingDirection = if (bindingDirection.equals("left", true)) BindingDirection.Left else BindingDirection.Right,
        buyButtonLabel = buyButtonLabel.orEmpty(),
        buyButtonUrl = buyButtonUrl,
        pagingType = if (pagingType.equals("none", true)) PagingType.None else PagingType.Slider,
        scrollDirection = if (scrollDirection.equals("vertical", true)) ScrollDirection.Vertical else ScrollDirection.Horizontal,
        isTrial = isTrial,
        utmParam = utmParam.orEmpty(),
        isUtmParamEnabled = isUtmParamEnabled,
        pdfUrl = pdfUrl,
        imageListUrl = imageListUrl,
    )
}
