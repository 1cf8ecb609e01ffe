/*
 * Builds a CarouselBlock from a carousel block JSON. It reads the loop, divider, animation,
 * pagination-control and indicator settings into a CarouselBlockAppearance, with a default for
 * each missing field. Items are mapped one by one through ItemMapper. The finished block and its
 * items are then passed to itemMapper.joinVideoItems, and that call's result is what map returns.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.parseColor
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper

class CarouselBlockMapper(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val itemMapper: ItemMapper,
) {

    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block): CarouselBlock {
        // Missing animation fields give auto scroll off, a 3000 interval, scale off and a
        // transition of 400. The transition is divided by 1000, so 400 becomes 0.4f.
        val animation = json.animation
        // Missing control fields give hidden false, null image Uris, a 24 dp size and a 0 dp
        // offset.
        val control = json.paginationControl
        val indicator = json.indicator
        // One size feeds both circleSize and lineHeight, so a circle indicator with size 10 and a
        // line indicator with size 10 are equally tall.
        val size = (indicator?.size ?: 8f).dp
        // One gap feeds both circleGapX and lineGapX.
        val gap = (indicator?.gap ?: 8f).dp
        // An absent dividerWidth becomes 0, and an absent itemWidthFraction becomes 1, so each
        // item takes the block's full width.
        return CarouselBlock(
            appearance = layoutAppearanceMapper.block(json.appearance),
            carouselAppearance = CarouselBlockAppearance(
                loopEnabled = json.loopEnabled ?: false,
                itemDividerWidth = json.dividerWidth ?: 0f,
                animationSettings = CarouselBlockAppearance.AnimationSettings(
                    autoScrollEnabled = animation?.autoScroll ?: false,
                    autoScrollInterval = animation?.autoScrollInterval ?: 3000L,
                    scaleEnabled = animation?.scale ?: false,
                    transitionDuration = (animation?.transitionDuration ?: 400) / 1000f,
                ),
                paginationControl = CarouselBlockAppearance.PaginationControl(
                    hidden = control?.hidden ?: false,
                    leftImageUri = control?.leftImage?.let(Uri::parse),
                    rightImageUri = control?.rightImage?.let(Uri::parse),
                    size = (control?.size ?: 24f).dp,
                    offset = (control?.offset ?: 0f).dp,
                ),
                indicator = CarouselBlockAppearance.Indicator(
                    hidden = indicator?.hidden ?: false,
                    shape = when (indicator?.shape) {
                        "line" -> CarouselBlockAppearance.Indicator.Shape.LINE
                        "circle", null -> CarouselBlockAppearance.Indicator.Shape.CIRCLE
                        else -> CarouselBlockAppearance.Indicator.Shape.NONE
                    },
                    position = if (indicator?.position == "overlap") {
                        // Only the exact string "overlap" selects OVERLAP.
                        CarouselBlockAppearance.Indicator.Position.OVERLAP
                    } else {
                        // Null, "bottom" and any unknown value all give BOTTOM.
                        CarouselBlockAppearance.Indicator.Position.BOTTOM
                    },
                    color = parseColor(indicator?.color, 0xFFCCCCCC.toInt()),
                    activeColor = parseColor(indicator?.activeColor, 0xFF333333.toInt()),
                    circleSize = size,
                    circleGapX = gap,
                    lineHeight = size,
                    lineWidth = (indicator?.lineWidth ?: 20f).dp,
                    lineRounded = indicator?.rounded ?: false,
                    lineGapX = gap,
                    offset = (indicator?.offset ?: 8f).dp,
                ),
            ),
            items = json.items.orEmpty().map(itemMapper::map),
            itemWidthFraction = json.itemWidthFraction ?: 1f,
        ).let { itemMapper.joinVideoItems(it, it.items) }
    }
}
