/*
 * Turns the parsed scroll menu JSON into the domain model. Sizes become Compose units, colours
 * become ARGB ints, and missing values take either an app resource or a fixed fallback. map
 * resolves the menu and indicator settings and hands each entry to mapItem. mapItem resolves the
 * tab colours through colorOr and colorOrResource, and rect turns four-number lists into Rects.
 * Resources and display metrics are read on each call, so the density used is the context's at the
 * time of the call.
 */
package li.yapp.sdk.features.scrollmenu.data.api.mapper

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.features.scrollmenu.data.api.ScrollMenuJSON
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData.Settings.IndicatorSetting
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData.Settings.MenuSettings
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry

class ScrollMenuDataMapper(
    private val context: Context,
) {
    /** The scroll menu of [json]; sizes and colours that it leaves out take the app's defaults. */
    fun map(json: ScrollMenuJSON): ScrollMenuData {
        val resources = context.resources
        // getDimension returns pixels, so dividing by density turns a resource default back into
        // dp. For example, a 48dp dimension on a density 3 screen gives 144 pixels, and 144 / 3
        // gives 48 dp again.
        val density = resources.displayMetrics.density
        val settings = json.settings ?: ScrollMenuJSON.Settings()
        val indicator = settings.indicator ?: ScrollMenuJSON.Indicator()
        // Text size divides by scaledDensity instead, so the sp default keeps the user's font
        // scale. The style is bold only for "bold" in any letter case; anything else, null
        // included, is regular. Likewise the indicator sits at the back only for "back".
        return ScrollMenuData(
            id = json.id,
            title = json.title,
            items = json.entry.map(::mapItem),
            settings = ScrollMenuData.Settings(
                menu = MenuSettings(
                    height = (settings.height ?: (resources.getDimension(R.dimen.scroll_menu_height) / density)).dp,
                    padding = rect(settings.padding),
                    textSize = (settings.textSize ?: (resources.getDimension(R.dimen.scroll_menu_text_size) / resources.displayMetrics.scaledDensity)).sp,
                    textStyle = if (settings.textStyle.equals("bold", ignoreCase = true)) MenuSettings.TextStyle.BOLD else MenuSettings.TextStyle.REGULAR,
                ),
                indicator = IndicatorSetting(
                    radius = indicator.radius.dp,
                    margin = rect(indicator.margin),
                    position = if (indicator.position.equals("back", ignoreCase = true)) IndicatorSetting.Position.Back else IndicatorSetting.Position.Front,
                ),
                enableLoop = settings.loop,
                enableAnimation = settings.animation,
            ),
        )
    }

    /**
     * Every colour falls back rather than failing. A bad colour string in one entry changes only
     * that colour, never the whole menu.
     */
    private fun mapItem(entry: ScrollMenuJSON.Entry): ScrollMenuData.Item {
        val colors = entry.colors ?: ScrollMenuJSON.Colors()
        val background = colorOrResource(colors.background, R.color.scroll_menu_background)
        val title = colorOrResource(colors.title, R.color.scroll_menu_title)
        // Defaults to the title's colour resource, so an entry without colours shows icon and
        // title in the same colour.
        val icon = colorOrResource(colors.icon, R.color.scroll_menu_title)
        // An entry without content keeps a null content in its YLEntry and gets the NONE filter.
        return ScrollMenuData.Item(
            id = entry.id,
            title = entry.title,
            iconPath = entry.icon,
            iconFilterType = entry.content?.filterType ?: YLContent.Filter.NONE,
            colors = ScrollMenuData.Item.Colors(
                normalTab = ScrollMenuData.Item.Colors.TabColors(background, title, icon),
                // An unset selected background stays transparent, so the normal one shows.
                selectedTab = ScrollMenuData.Item.Colors.TabColors(
                    colorOr(colors.selectedBackground, Color.TRANSPARENT),
                    colorOr(colors.selectedTitle, title),
                    colorOr(colors.selectedIcon, icon),
                ),
                indicatorColor = colorOrResource(colors.indicator, R.color.scroll_menu_indicator),
            ),
            entry = YLEntry(content = entry.content).apply { link = entry.link },
        )
    }

    /**
     * The fallback comes from context.getColor, so it is resolved for the context at the time of
     * the call.
     */
    private fun colorOrResource(value: String?, defaultColorRes: Int): Int =
        colorOr(value, context.getColor(defaultColorRes))

    /** The colour of "#RRGGBB" or "#AARRGGBB"; [default] when unset or not a colour. */
    private fun colorOr(value: String?, default: Int): Int =
        value?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default

    /**
     * A null list or one shorter than four gives an empty Rect with every side 0, and values after
     * the fourth are ignored. For example, [8, 4, 8, 4] gives left 8, top 4, right 8 and bottom 4.
     */
    private fun rect(values: List<Int>?): Rect =
        if (values == null || values.size < 4) Rect() else Rect(values[0], values[1], values[2], values[3])
}
