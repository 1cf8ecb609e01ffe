package li.yapp.sdk.features.atom.presentation.view.composable.space

import cf.v0_2
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import n2.o_2
import z1.d_2

/**
 * Placement callback for a grid block: records or clears the block's clip rectangle in
 * provider.clipBounds on each placement.
 */
internal class GridPlacementLambda(
    private val blueprint: ViewBlueprint,
    private val provider: AtomSpaceItemProvider,
) : (o_2) -> Unit {

    override fun invoke(coordinates: o_2) {
        // Only built for GridBlockViewBlueprint in AtomSpaceItemProvider, so this cast is expected
        // to hold.
        val blockBlueprint = blueprint as GridBlockViewBlueprint
        // With no corner radius there is nothing to clip, so any earlier rectangle is removed.
        if (blockBlueprint.cornerRadius > 0.dp) {
            // コンテナ形成
            val currentWindowBounds = v0_2.k(coordinates)
            // Each edge moves inward by margin plus border width converted to pixels. For example,
            // 4dp plus 1dp at density 3 gives 15px.
            val left = provider.density.x0((blockBlueprint.margin.left + blockBlueprint.border.width.left).composeDp)   // 内側余白を足す
            val top = provider.density.x0((blockBlueprint.margin.top + blockBlueprint.border.width.top).composeDp)
            val right = provider.density.x0((blockBlueprint.margin.right + blockBlueprint.border.width.right).composeDp)
            val bottom = provider.density.x0((blockBlueprint.margin.bottom + blockBlueprint.border.width.bottom).composeDp)
            provider.clipBounds[blueprint] = d_2(
                currentWindowBounds.a + left,
                currentWindowBounds.b + top,
                currentWindowBounds.c - right,
                currentWindowBounds.d - bottom,
            )
        } else {
            // コンテナ破棄
            provider.clipBounds.remove(blueprint)
        }
    }
}
