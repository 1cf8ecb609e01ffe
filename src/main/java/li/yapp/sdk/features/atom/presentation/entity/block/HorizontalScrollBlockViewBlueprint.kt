/*
 * Splits a sideways-scrolling row into box settings fixed at construction and a Flow of Content
 * that arrives later; unlike most blocks, its padding travels with each Content rather than with
 * the box.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/** A row of items scrolled sideways in its box; [content] gives the items as they come. */
class HorizontalScrollBlockViewBlueprint(
    val content: Flow<Content>,
    val dividerWidth: Dp,
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    /** The part of the row's width an item takes, known before [content] comes: it sizes the row's room meanwhile. */
    val itemWidthFractionHint: Float = 1f,
) : BlockViewBlueprint {

    /** The items, the part of the row's width each takes, and the row's padding before the first and after the last. */
    data class Content(
        val items: List<Item>,
        val itemWidthFraction: Float,
        val padding: RectDp,
    )

    /**
     * As a data class, two Items are equal when their blueprints are equal, and the blueprint
     * classes shown here keep identity equality, so that means the same instance.
     */
    data class Item(val blueprint: ViewBlueprint)
}
