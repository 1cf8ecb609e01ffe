/*
 * Gson models for the auth endpoints. Every field is nullable with a null default, so a key
 * missing from the JSON simply reads as null. AuthJSONMapper then decides what a missing design or
 * image list means.
 */
package li.yapp.sdk.features.auth.data.api

import com.google.gson.annotations.SerializedName

/** The login screen's settings as the server sends them (auth/auth.json). */
data class AuthJSON(
    @SerializedName("logo_text") val logoText: String? = null,
    @SerializedName("logo_image_url") val logoImageUrl: String? = null,
    @SerializedName("design") val design: DesignJSON? = null,
    @SerializedName("background_images") val backgroundImages: List<String>? = null,
) {
    /**
     * The colours arrive as strings; AuthJSONMapper parses them and drops any it cannot read.
     */
    data class DesignJSON(
        @SerializedName("button_color") val buttonColor: String? = null,
        @SerializedName("button_text_color") val buttonTextColor: String? = null,
    )
}

/** The server's answer to a login or a reset mail: a refusal carries a message. */
data class AuthResultJSON(
    @SerializedName("result") val result: String? = null,
    @SerializedName("message") val message: String? = null,
)
