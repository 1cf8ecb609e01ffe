/*
 * Gson model of an image book's page list; the pages list and each image URL may be null.
 */
package li.yapp.sdk.features.ebook.data.api

import com.google.gson.annotations.SerializedName

/**
 * The document that lists an image book's pages, in reading order.
 */
data class BookImageListJSON(
    @SerializedName("pages") val pages: List<Page>?,
) {
    data class Page(
        @SerializedName("image_url") val imageUrl: String?,
    )
}
