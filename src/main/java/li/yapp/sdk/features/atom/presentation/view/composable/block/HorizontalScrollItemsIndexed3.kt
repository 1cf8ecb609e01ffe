/*
 * Draws one entry of the horizontal row: a spacer before it, the item itself built by the caller's
 * createItem at a fraction of the row's width, and, for the last entry, a trailing spacer. Each
 * item's modifier runs a HorizontalScrollFlagSetter holding the shared isItemPositioned state on
 * every global positioning.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.LayoutCoordinates
import app.atom.carousel.HorizontalScrollFlagSetter
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint

@Suppress("UNCHECKED_CAST")
@Composable
internal fun LazyItemScope.HorizontalScrollItem(
    index: Int,
    item: HorizontalScrollBlockViewBlueprint.Item,
    content: HorizontalScrollBlockViewBlueprint.Content,
    blueprint: HorizontalScrollBlockViewBlueprint,
    createItem: @Composable (ViewBlueprint, Modifier) -> Unit,
    isItemPositioned: MutableState<Boolean>,
) {
    // Leading padding before the first item, divider before every other item.
    if (index == 0)
        Spacer(
            modifier = Modifier
                .width(content.padding.left.composeDp),
        )
    else
        Spacer(
            modifier = Modifier
                .width(blueprint.dividerWidth.composeDp),
        )

    val itemBlueprint = item.blueprint
    // fillParentMaxWidth takes a fraction of the LazyRow's width: 0.8 on a 400dp row gives 320dp
    // items.
    val itemModifier = Modifier
        .fillParentMaxWidth(content.itemWidthFraction)
        .wrapContentHeight()
        .onGloballyPositioned(HorizontalScrollFlagSetter(isItemPositioned) as (LayoutCoordinates) -> Unit)

    createItem(
        itemBlueprint,
        itemModifier,
    )

    // With one item, index 0 is both first and last, so it gets the left padding before it, the
    // right padding after it and no divider.
    if (index == content.items.size - 1)
        Spacer(
            modifier = Modifier
                .width(content.padding.right.composeDp),
        )
}
