/*
 * Runs after each layout of a vertical group's frame and mirrors it into provider.clipBounds. With
 * a positive corner radius it stores the frame's root bounds, inset on each side by margin plus
 * border width. Otherwise it removes the group's entry.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint

internal class GroupPlacementLambda(
    private val blueprint: ViewBlueprint,
    private val provider: AtomSpaceItemProvider,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // AtomSpaceItemProvider builds this only in its vertical group branch, which is what the
        // cast relies on.
        val groupBlueprint = blueprint as VerticalGroupViewBlueprint
        // A zero radius needs no clip, so any rectangle left from an earlier layout is cleared
        // instead.
        if (groupBlueprint.cornerRadius > 0.dp) {
            // コンテナ形成
            val currentWindowBounds = coordinates.boundsInRoot()
            val left = with(provider.density) { (groupBlueprint.margin.left + groupBlueprint.border.width.left).composeDp.toPx() }   // 内側余白を足す
            // Margin plus border width in dp, converted with the provider's density. For example,
            // 4dp plus 1dp at density 3 gives 15 px.
            val top = with(provider.density) { (groupBlueprint.margin.top + groupBlueprint.border.width.top).composeDp.toPx() }
            val right = with(provider.density) { (groupBlueprint.margin.right + groupBlueprint.border.width.right).composeDp.toPx() }
            val bottom = with(provider.density) { (groupBlueprint.margin.bottom + groupBlueprint.border.width.bottom).composeDp.toPx() }
            // With root top 100 and bottom 400 and 15 px insets, the stored rectangle runs from
            // 115 to 385 vertically.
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
