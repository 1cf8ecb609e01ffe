/*
 * Holds a shop list with the design its cells share. DesignConfig reads every colour once, when it
 * is built, from the server's map of names to colour strings. It falls back to the default written
 * at each property when a key is missing.
 */
package li.yapp.sdk.features.shop.domain.entity

import android.graphics.Color

/** The shops of a link with the screen's colours. */
class YLShopData(
    val cells: List<YLShopCell>,
    val designConfig: DesignConfig,
) {
    /** The screen's colours, read from the server's design map (white and black when missing). */
    class DesignConfig(private val design: Map<String, String> = emptyMap()) {
        /**
         * Color.parseColor throws for a string it cannot read, so one unreadable value makes the
         * whole DesignConfig fail to build. Only a missing key gets the default.
         */
        private fun color(key: String, default: Int) = design[key]?.let { Color.parseColor(it) } ?: default

        /**
         * Each property is computed once, in declaration order, right after design is set; later
         * reads return the stored Int without parsing again. A key the server sends but no
         * property names is ignored.
         */
        val contentBackgroundColor = color("tableview-background-color", Color.WHITE)
        val searchBarBackgroundColor = color("searchbar-background-color", Color.LTGRAY)
        val searchBarButtonColor = color("searchbar-button-color", Color.BLACK)
        val searchBarIconColor = color("searchbar-icon-color", Color.GRAY)
        val searchBarTextBoxColor = color("searchbar-textbox-color", Color.WHITE)
        val cancelButtonTextColor = color("cancel-button-text-color", Color.BLACK)
        val sectionBackgroundColor = color("section-background-color", Color.LTGRAY)
        val sectionTextColor = color("section-text-color", Color.BLACK)
        val detailBackgroundColor = color("detail-background-color", Color.WHITE)
        val detailNameColor = color("detail-name-color", Color.BLACK)
        val detailAddressColor = color("detail-address-color", Color.DKGRAY)
        val detailDescriptionColor = color("detail-description-color", Color.DKGRAY)
        val detailDistanceColor = color("detail-distance-color", Color.GRAY)
        val detailButtonColor = color("detail-button-color", Color.LTGRAY)
        val detailButtonImageColor = color("detail-button-image-color", Color.BLACK)
        val detailButtonTextColor = color("detail-button-text-color", Color.BLACK)
        val detailSlideBarColor = color("detail-slidebar-color", Color.GRAY)
    }
}
