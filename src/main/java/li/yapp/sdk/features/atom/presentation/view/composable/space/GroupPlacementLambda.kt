package li.yapp.sdk.features.atom.presentation.view.composable.space

import cf.v0_2
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import n2.o_2
import z1.d_2

/**
 * Placement callback for a vertical group: records or clears the group's clip rectangle in
 * provider.clipBounds each time it is placed.
 */
internal class GroupPlacementLambda(
    private val blueprint: ViewBlueprint,
    private val provider: AtomSpaceItemProvider,
) : (o_2) -> Unit {

    override fun invoke(coordinates: o_2) {
        // Only built for VerticalGroupViewBlueprint in AtomSpaceItemProvider, so this cast is
        // expected to hold.
        val groupBlueprint = blueprint as VerticalGroupViewBlueprint
        // A zero radius needs no rounded clip, so any stale entry is dropped instead of kept.
        if (groupBlueprint.cornerRadius > 0.dp) {
            // コンテナ形成
            val currentWindowBounds = v0_2.k(coordinates)
            // Each edge shrinks by margin plus border width, in pixels. For example, margin 8dp
            // plus border 2dp at density 2 gives 20px.
            val left = provider.density.x0((groupBlueprint.margin.left + groupBlueprint.border.width.left).composeDp)   // 内側余白を足す
            val top = provider.density.x0((groupBlueprint.margin.top + groupBlueprint.border.width.top).composeDp)
            val right = provider.density.x0((groupBlueprint.margin.right + groupBlueprint.border.width.right).composeDp)
            val bottom = provider.density.x0((groupBlueprint.margin.bottom + groupBlueprint.border.width.bottom).composeDp)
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
