package li.yapp.sdk.features.news.data.api

import com.google.gson.annotations.SerializedName

/** The body of a like or dislike of a news article: which article, from which device. */
data class LikeRequestBody(
    @SerializedName("id")
    val id: String,
    @SerializedName("device_token")
    val deviceToken: String,
)
