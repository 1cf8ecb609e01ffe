package li.yapp.sdk.features.atom.presentation.entity.block

import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/** Items paged one at a time in its box; [content] gives the items as they come. */
class CarouselBlockViewBlueprint(
    val content: StateFlow<Content>,
    val loopEnabled: Boolean,
    val itemDividerWidth: Float,
    val animationSettings: CarouselBlockAppearance.AnimationSettings,
    val paginationControl: CarouselBlockAppearance.PaginationControl,
    val indicator: CarouselBlockAppearance.Indicator,
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    /** The part of the width an item takes, known before [content] comes: it sizes the carousel's room meanwhile. */
    val itemWidthFractionHint: Float = 1f,
) : BlockViewBlueprint {

    /** The items and the part of the block's width each takes. */
    data class Content(
        val items: List<ViewBlueprint>,
        val itemWidthFraction: Float,
    )
}
