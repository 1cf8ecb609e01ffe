/*
 * Holds the scroll menu in the units its Compose views use. Sizes are Dp and TextUnit, colours are
 * ARGB ints, and paddings and margins are Rects whose numbers are dp. ScrollMenuDataMapper builds
 * it with every value resolved. Each Item keeps a YLEntry carrying the JSON entry's content and
 * links.
 */
package li.yapp.sdk.features.scrollmenu.domain.entity

import android.graphics.Rect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry

/**
 * A scroll menu: a row of tabs above the screen of the chosen tab, as its settings lay it out.
 */
data class ScrollMenuData(
    val id: String,
    val title: String,
    val items: List<Item>,
    val settings: Settings,
) {
    /** One tab: its title and icon, their colours, and the entry whose link its screen shows. */
    data class Item(
        val id: String,
        val title: String,
        val iconPath: String,
        val iconFilterType: YLContent.Filter,
        val colors: Colors,
        val entry: YLEntry,
    ) {
        /** Colours as ARGB ints; a fully transparent icon or title colour hides the icon or title. */
        data class Colors(
            val normalTab: TabColors,
            val selectedTab: TabColors,
            val indicatorColor: Int,
        ) {
            /**
             * A tab draws with normalTab or with selectedTab, depending on whether it is the
             * chosen one.
             */
            data class TabColors(
                val backgroundColor: Int,
                val titleColor: Int,
                val iconColor: Int,
            )
        }
    }

    /**
     * Menu layout, indicator look and the row's scrolling, all resolved to concrete values.
     */
    data class Settings(
        val menu: MenuSettings,
        val indicator: IndicatorSetting,
        /** The row loops: it scrolls on past the last tab to the first again. */
        val enableLoop: Boolean,
        /** Choosing a tab scrolls the row to it with an animation, rather than at once. */
        val enableAnimation: Boolean,
    ) {
        data class MenuSettings(
            val height: Dp,
            /** Padding around each tab's content, in dp. */
            val padding: Rect,
            val textSize: TextUnit,
            val textStyle: TextStyle,
        ) {
            /**
             * Weights follow the usual font weight scale, where 400 is normal and 700 is bold.
             */
            enum class TextStyle(val weight: Int) {
                REGULAR(400),
                BOLD(700),
            }
        }

        /** The mark behind (Back) or over (Front) the chosen tab. */
        data class IndicatorSetting(
            val radius: Dp,
            /** Margin between the tab's edges and the indicator, in dp. */
            val margin: Rect,
            val position: Position,
        ) {
            /**
             * The mapper picks Back only for "back", so Front is the default.
             */
            enum class Position {
                Front,
                Back,
            }
        }
    }
}
