/*
 * Gson fills these classes from the scroll menu response. Nullable fields mark values the server
 * may leave out, and ScrollMenuDataMapper swaps in defaults for them. Non-null fields keep their
 * initial values when absent, so the row does not loop and does animate unless the JSON says
 * otherwise.
 */
package li.yapp.sdk.features.scrollmenu.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

/**
 * The scroll menu's JSON: its settings and its tabs (entries). Colours are "#RRGGBB" or
 * "#AARRGGBB"; sizes are in dp (text size in sp).
 */
class ScrollMenuJSON {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("title")
    var title: String = ""

    /**
     * Null when the JSON has no settings object; the mapper then uses a fresh Settings with every
     * value at its default.
     */
    @SerializedName("settings")
    var settings: Settings? = null

    @SerializedName("entry")
    var entry: List<Entry> = emptyList()

    class Settings {
        // Null takes the scroll_menu_height dimension resource, converted back to dp.
        @SerializedName("height")
        var height: Float? = null

        /** Padding of each tab: [left, top, right, bottom]. */
        @SerializedName("padding")
        var padding: List<Int>? = null

        // Null takes the scroll_menu_text_size dimension resource, converted back to sp.
        @SerializedName("text_size")
        var textSize: Float? = null

        /** "regular" or "bold". */
        @SerializedName("text_style")
        var textStyle: String? = null

        // Null gives an indicator with zero radius, no margin and the front position.
        @SerializedName("indicator")
        var indicator: Indicator? = null

        @SerializedName("loop")
        var loop: Boolean = false

        @SerializedName("animation")
        var animation: Boolean = true
    }

    class Indicator {
        /**
         * Stays 0 when the JSON leaves it out.
         */
        @SerializedName("radius")
        var radius: Float = 0f

        /** Margin inside the tab: [left, top, right, bottom]. */
        @SerializedName("margin")
        var margin: List<Int>? = null

        /** "front" or "back". */
        @SerializedName("position")
        var position: String? = null
    }

    class Entry {
        @SerializedName("id")
        var id: String = ""

        @SerializedName("title")
        var title: String = ""

        /** The icon's path on the server (or a full URL); "-selected" before ".png" is the chosen tab's icon. */
        @SerializedName("icon")
        var icon: String = ""

        /**
         * The content's filter type becomes the icon's filter; a null content gives NONE.
         */
        @SerializedName("content")
        var content: YLContent? = null

        /**
         * Copied onto the YLEntry that the mapper builds for the tab.
         */
        @SerializedName("link")
        var link: List<YLLink> = emptyList()

        /**
         * Null leaves every colour of the tab at its default.
         */
        @SerializedName("colors")
        var colors: Colors? = null
    }

    /**
     * Each colour goes through Color.parseColor in the mapper; an unset or unparseable value falls
     * back to a default rather than failing the menu.
     */
    class Colors {
        @SerializedName("background")
        var background: String? = null

        @SerializedName("title")
        var title: String? = null

        @SerializedName("icon")
        var icon: String? = null

        /**
         * Unset keeps the chosen tab's background transparent.
         */
        @SerializedName("selected_background")
        var selectedBackground: String? = null

        /**
         * Unset reuses the resolved normal title colour; the selected icon reuses the normal icon
         * colour in the same way.
         */
        @SerializedName("selected_title")
        var selectedTitle: String? = null

        @SerializedName("selected_icon")
        var selectedIcon: String? = null

        @SerializedName("indicator")
        var indicator: String? = null
    }
}
