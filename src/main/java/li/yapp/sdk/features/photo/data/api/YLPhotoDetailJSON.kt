package li.yapp.sdk.features.photo.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell

/** The server's answer for a photo detail: its photos as entries. */
class YLPhotoDetailJSON(
    @SerializedName("entry")
    val entry: List<YLPhotoDetailCell>? = null,
)
