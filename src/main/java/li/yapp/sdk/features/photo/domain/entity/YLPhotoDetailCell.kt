package li.yapp.sdk.features.photo.domain.entity

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLLink

/** One photo of a photo detail: its title and summary, and the image at its link. */
class YLPhotoDetailCell(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("summary")
    val summary: String? = null,
    @SerializedName("link")
    val link: YLLink = YLLink(),
    @SerializedName("content")
    val content: Content? = null,
) {
    /** What the photo's content is (its MIME type). */
    class Content(
        @SerializedName("type")
        val type: String? = null,
    )
}
