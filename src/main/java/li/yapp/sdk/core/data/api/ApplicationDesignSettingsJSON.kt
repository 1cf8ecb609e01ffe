/*
 * Turns the Gson-read design section into an ApplicationDesignSettings entity. toEntity walks
 * every colour slot of the entity and sends each through color. color parses the string or takes
 * the matching value of ApplicationDesignSettings.default. window applies that per-field fallback
 * to both window kinds, so each window and each colour resolves independently of the others. The
 * entity that comes out always has every colour set, whatever the JSON left out.
 */
package li.yapp.sdk.core.data.api

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/**
 * The design part of the settings document ("design" in tabbar.json); colours as "#RRGGBB" or
 * "#AARRGGBB". A colour that is missing or unreadable keeps the default design's.
 */
data class ApplicationDesignSettingsJSON(
    @SerializedName("list") val list: ListJSON?,
    @SerializedName("navigation_bar") val navigationBar: NavigationBarJSON?,
    @SerializedName("full_screen_window") val fullScreenWindow: WindowJSON?,
    @SerializedName("popup_window") val popupWindow: WindowJSON?,
) {
    data class ListJSON(
        @SerializedName("title_color") val titleColor: String?,
        @SerializedName("body_text_color") val bodyTextColor: String?,
        @SerializedName("background_color") val backgroundColor: String?,
        @SerializedName("divider_color") val dividerColor: String?,
    )

    data class NavigationBarJSON(
        @SerializedName("back_button_color") val backButtonColor: String?,
    )

    data class WindowJSON(
        @SerializedName("close_button") val closeButton: CloseButtonJSON?,
    )

    data class CloseButtonJSON(
        @SerializedName("background_color") val backgroundColor: String?,
        @SerializedName("icon_color") val iconColor: String?,
    )

    fun toEntity(): ApplicationDesignSettings {
        /**
         * default is read once, so every fallback in this call comes from the same default
         * instance.
         */
        val default = ApplicationDesignSettings.default
        return ApplicationDesignSettings(
            list = ApplicationDesignSettings.List(
                titleColor = color(list?.titleColor, default.list.titleColor),
                bodyTextColor = color(list?.bodyTextColor, default.list.bodyTextColor),
                backgroundColor = color(list?.backgroundColor, default.list.backgroundColor),
                dividerColor = color(list?.dividerColor, default.list.dividerColor),
            ),
            navigationBar = ApplicationDesignSettings.NavigationBar(
                backButtonColor = color(navigationBar?.backButtonColor, default.navigationBar.backButtonColor),
            ),
            fullScreenWindow = window(fullScreenWindow, default.fullScreenWindow),
            popupWindow = window(popupWindow, default.popupWindow),
        )
    }

    /**
     * A null json or a missing close_button makes both colours fall back. A close_button with only
     * icon_color takes that colour and keeps the default background.
     */
    private fun window(json: WindowJSON?, default: ApplicationDesignSettings.Window) =
        ApplicationDesignSettings.Window(
            ApplicationDesignSettings.CloseButton(
                backgroundColor = color(json?.closeButton?.backgroundColor, default.closeButton.backgroundColor),
                iconColor = color(json?.closeButton?.iconColor, default.closeButton.iconColor),
            ),
        )

    /**
     * Color.parseColor throws on text it can't read, and runCatching turns that into null so the
     * default applies. For example, "#FF0000" gives the opaque int 0xFFFF0000, while "#12" throws
     * and gives default.
     */
    private fun color(value: String?, default: Int): Int =
        value?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default
}
