/*
 * Converts the auth settings JSON into AuthData, turning colour strings into colour ints and a
 * missing image list into an empty one.
 */
package li.yapp.sdk.features.auth.data.api.mapper

import android.content.Context
import android.graphics.Color
import li.yapp.sdk.features.auth.data.api.AuthJSON
import li.yapp.sdk.features.auth.domain.entity.AuthData

class AuthJSONMapper(
    private val context: Context,
) {
    /**
     * design stays null only when the JSON has no design at all. A design whose two colours are
     * both unreadable still becomes a Design with both values null.
     */
    fun map(json: AuthJSON): AuthData = AuthData(
        logoText = json.logoText,
        logoImageUrl = json.logoImageUrl,
        design = json.design?.let { AuthData.Design(parseColor(it.buttonColor), parseColor(it.buttonTextColor)) },
        backgroundImages = json.backgroundImages.orEmpty(),
    )

    /**
     * Color.parseColor throws on an unreadable string. That case becomes null, so one bad colour
     * leaves only that colour at its default.
     */
    private fun parseColor(value: String?): Int? =
        value?.let { runCatching { Color.parseColor(it) }.getOrNull() }
}
