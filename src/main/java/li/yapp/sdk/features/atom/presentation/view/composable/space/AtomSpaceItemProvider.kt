package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.layout.h_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.x1_2
import app.atom.space.CornerRadiusSet
import app.atom.space.MainSpaceModifier
import h3.c_2
import h3.l_2
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import y0.z_2
import z1.d_2
import java.util.WeakHashMap

/**
 * Supplies the composable for each entry of items by index, and owns clipBounds, which the
 * placement lambdas fill in and SpaceDrawModifier is handed through this provider.
 */
class AtomSpaceItemProvider(
    private val items: List<Item>,
    internal val density: c_2,
    private val groupFactory: @Composable (GroupViewBlueprint, Modifier) -> Unit,
    private val blockFactory: @Composable (BlockViewBlueprint, Modifier) -> Unit,
    private val itemFactory: @Composable (ItemViewBlueprint, Modifier) -> Unit,
    private val containerContent: (ViewBlueprint, l_2?, l_2?) -> Unit,
) : z_2 {
    /**
     * One slot per entry of items, so index in g is always within 0 until items.size.
     */
    override val itemCount: Int
        get() = items.size

    /**
     * Vertical groups and grid blocks are drawn here as empty containers whose placement records
     * clip bounds. Other group, block and item blueprints go to the supplied factories.
     */
    @Composable
    override fun g(index: Int, key: Any) {
        val item = items[index]
        val viewBlueprint = item.blueprint
        // VerticalGroupViewBlueprint and GridBlockViewBlueprint must be matched before the general
        // group and block branches, or they would fall through to groupFactory or blockFactory.
        when (viewBlueprint) {
            is VerticalGroupViewBlueprint -> {
                // Padding is EMPTY and content is empty, because children are not nested here.
                // Only the outline and the placement callback matter.
                AtomContainer(
                    modifier = androidx.compose.ui.layout.b_2.a(
                        h_2.b(h_2.a),
                        remember(viewBlueprint, this) { GroupPlacementLambda(viewBlueprint, this) },
                    ),
                    background = viewBlueprint.background,
                    verticalAlignment = VerticalAlignment.Top,
                    border = viewBlueprint.border,
                    margin = viewBlueprint.margin,
                    padding = RectDp.EMPTY,
                    cornerRadius = viewBlueprint.cornerRadius,
                    elevation = viewBlueprint.elevation,
                    content = {},
                )
            }
            is GridBlockViewBlueprint -> {
                // Unlike vertical groups, grid blocks also get SpaceDrawModifier with this item's
                // clipContainers, so they can be clipped by enclosing containers.
                AtomContainer(
                    modifier = androidx.compose.ui.layout.b_2.a(
                        h_2.b(h_2.a)
                            .then(androidx.compose.ui.b_2(x1_2.a_5, SpaceDrawModifier(item.clipContainers, this))),
                        remember(viewBlueprint, this) { GridPlacementLambda(viewBlueprint, this) },
                    ),
                    background = viewBlueprint.background,
                    verticalAlignment = VerticalAlignment.Top,
                    border = viewBlueprint.border,
                    margin = viewBlueprint.margin,
                    padding = RectDp.EMPTY,
                    cornerRadius = viewBlueprint.cornerRadius,
                    elevation = viewBlueprint.elevation,
                    content = {},
                )
            }
            else -> when (viewBlueprint) {
                is GroupViewBlueprint -> groupFactory(
                    viewBlueprint,
                    h_2.r(h_2.a)
                        .then(androidx.compose.ui.b_2(x1_2.a_5, MainSpaceModifier(containerContent, viewBlueprint))),
                )
                is BlockViewBlueprint -> blockFactory(
                    viewBlueprint,
                    h_2.r(h_2.a)
                        .then(androidx.compose.ui.b_2(x1_2.a_5, MainSpaceModifier(containerContent, viewBlueprint)))
                        .then(androidx.compose.ui.b_2(x1_2.a_5, SpaceDrawModifier(item.clipContainers, this))),
                )
                is ItemViewBlueprint -> itemFactory(
                    viewBlueprint,
                    h_2.r(h_2.a)
                        .then(androidx.compose.ui.b_2(x1_2.a_5, MainSpaceModifier(containerContent, viewBlueprint)))
                        .then(androidx.compose.ui.b_2(x1_2.a_5, SpaceDrawModifier(item.clipContainers, this))),
                )
            }
        }
    }

    /**
     * Weak keys let an entry go once its blueprint is no longer referenced elsewhere. Entries are
     * added or removed only by the placement lambdas.
     */
    val clipBounds = WeakHashMap<ViewBlueprint, d_2>()

    /**
     * clipContainers lists the containers whose bounds and inner corner radius may clip this item.
     * Empty means no clipping containers are passed.
     */
    data class Item(
        val blueprint: ViewBlueprint,
        val clipContainers: List<Container> = emptyList(),
    ) {
        data class Container(
            val blueprint: ViewBlueprint,
            val innerCornerRadius: CornerRadiusSet,
        )
    }
}
