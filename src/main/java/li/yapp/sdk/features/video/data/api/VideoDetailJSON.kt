package li.yapp.sdk.features.video.data.api

import com.google.gson.annotations.SerializedName

/** The video detail of a video of a video content: the URL of the video it plays. */
data class VideoDetailJSON(
    @SerializedName("url") val url: String? = null,
)
