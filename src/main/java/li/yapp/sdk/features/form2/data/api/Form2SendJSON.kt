/*
 * Gives the shape of the form values that Form2Repository sends and of the server's reply, with
 * Gson field names for the wire format.
 */
package li.yapp.sdk.features.form2.data.api

import com.google.gson.annotations.SerializedName

/** The values of a form, as sent to the app's server. */
data class Form2SendRequestJSON(
    @SerializedName("values") val values: List<InputValueJSON>,
) {
    /**
     * One input's key with all its values.
     */
    data class InputValueJSON(
        @SerializedName("key") val key: String,
        @SerializedName("values") val values: List<String>,
    )
}

/** The server's answer to a sent form: the URL of the screen to open next. */
data class Form2SendResultJSON(
    @SerializedName("next_screen_url") val nextScreenUrl: String?,
)
