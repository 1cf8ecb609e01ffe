/*
 * Runs after each layout of a grid block's frame and keeps provider.clipBounds in step with it.
 * With a positive corner radius it stores the frame's root bounds, shrunk on each side by margin
 * plus border width. Otherwise it drops the block's entry.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint

internal class GridPlacementLambda(
    private val blueprint: ViewBlueprint,
    private val provider: AtomSpaceItemProvider,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // AtomSpaceItemProvider builds this only in its grid block branch, which is what the cast
        // relies on.
        val blockBlueprint = blueprint as GridBlockViewBlueprint
        if (blockBlueprint.cornerRadius > 0.dp) {
            // コンテナ形成
            val currentWindowBounds = coordinates.boundsInRoot()
            // Each inset is margin plus border width in dp, converted with the provider's density.
            // For example, 8dp plus 2dp at density 2 gives 20 px.
            val left = with(provider.density) { (blockBlueprint.margin.left + blockBlueprint.border.width.left).composeDp.toPx() }   // 内側余白を足す
            val top = with(provider.density) { (blockBlueprint.margin.top + blockBlueprint.border.width.top).composeDp.toPx() }
            val right = with(provider.density) { (blockBlueprint.margin.right + blockBlueprint.border.width.right).composeDp.toPx() }
            val bottom = with(provider.density) { (blockBlueprint.margin.bottom + blockBlueprint.border.width.bottom).composeDp.toPx() }
            // Left and top move inward by adding, right and bottom by subtracting. With root
            // bounds 0 to 300 and 20 px insets on both sides, the stored rectangle spans 20 to
            // 280.
            provider.clipBounds[blueprint] = Rect(
                currentWindowBounds.left + left,
                currentWindowBounds.top + top,
                currentWindowBounds.right - right,
                currentWindowBounds.bottom - bottom,
            )
        } else {
            // コンテナ破棄
            provider.clipBounds.remove(blueprint)
        }
    }
}
