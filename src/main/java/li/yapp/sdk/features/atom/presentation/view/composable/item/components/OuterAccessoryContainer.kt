/*
 * Lays out a set of accessories around the outside of a content box inside one ConstraintLayout,
 * and fills that box with the caller's content. OuterAccessoryContainer creates one reference for
 * the box and one per accessory. It places each accessory between a parent edge and the facing
 * edge of the box, according to its Outer position. It then links the box to the four parent edges
 * and to every accessory. The accessory references must all exist, in list order, before the box's
 * constraints read them by index. PreviewOuterAccessoryContainer renders all twelve Outer
 * positions at once.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.Accessory

/**
 * Draws the accessories and the content box inside a ConstraintLayout sized by modifier. Each
 * accessory's Outer position decides which side of the box it sits on and how it lines up along
 * that side. With an empty list no accessory is drawn, and the box is linked only to the four
 * parent edges, so it is centered.
 */
@Composable
fun OuterAccessoryContainer(
    modifier: Modifier,
    accessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    content: @Composable BoxScope.() -> Unit,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        // Created before the accessories so their constraints can name the box, even though the
        // box's own constraints are declared further down.
        val container = createRef()
        // Holds one reference per accessory in the same order as accessories, so index i here and
        // in the box's constraints both mean accessories[i].
        val accessoryRefs = mutableListOf<ConstrainedLayoutReference>().apply {
            repeat(accessories.size) {
                val accessoryRef = createRef()
                add(accessoryRef)
                // Emitted inside the ConstraintLayout scope, so each accessory becomes a child
                // placed by its own constrainAs block.
                Accessory(
                    modifier = Modifier
                        .constrainAs(accessoryRef) {
                            // The when covers all twelve Outer positions. Each case ties the
                            // accessory between one parent edge and the facing box edge, and
                            // aligns it along the box on the other axis.
                            when (accessories[it].appearance.position) {
                                // Sits in the band between the parent top and the box top, with
                                // its start aligned to the box start.
                                AccessoryAppearance.Position.Outer.TopLeft -> {
                                    top.linkTo(parent.top)
                                    start.linkTo(container.start)
                                    bottom.linkTo(container.top)
                                }

                                // Linking both start and end to the box centers the accessory over
                                // it. For example, a 60 dp accessory over a 100 dp box starts 20
                                // dp in from each box side.
                                AccessoryAppearance.Position.Outer.TopCenter -> {
                                    top.linkTo(parent.top)
                                    start.linkTo(container.start)
                                    end.linkTo(container.end)
                                    bottom.linkTo(container.top)
                                }

                                // Mirror of TopLeft: the accessory's end is aligned with the box
                                // end instead of its start.
                                AccessoryAppearance.Position.Outer.TopRight -> {
                                    top.linkTo(parent.top)
                                    end.linkTo(container.end)
                                    bottom.linkTo(container.top)
                                }

                                // Right-side positions sit between the box end and the parent end.
                                // This one aligns its top with the box top.
                                AccessoryAppearance.Position.Outer.RightTop -> {
                                    end.linkTo(parent.end)
                                    start.linkTo(container.end)
                                    top.linkTo(container.top)
                                }

                                // Top and bottom both link to the box, which centers the accessory
                                // vertically beside it.
                                AccessoryAppearance.Position.Outer.RightCenter -> {
                                    end.linkTo(parent.end)
                                    start.linkTo(container.end)
                                    top.linkTo(container.top)
                                    bottom.linkTo(container.bottom)
                                }

                                // Aligns the accessory's bottom with the box bottom, on the right
                                // side.
                                AccessoryAppearance.Position.Outer.RightBottom -> {
                                    end.linkTo(parent.end)
                                    start.linkTo(container.end)
                                    bottom.linkTo(container.bottom)
                                }

                                // Bottom positions sit between the box bottom and the parent
                                // bottom. This one aligns with the box end.
                                AccessoryAppearance.Position.Outer.BottomRight -> {
                                    bottom.linkTo(parent.bottom)
                                    end.linkTo(container.end)
                                    top.linkTo(container.bottom)
                                }

                                // Start and end both link to the box, so the accessory is centered
                                // horizontally under it.
                                AccessoryAppearance.Position.Outer.BottomCenter -> {
                                    bottom.linkTo(parent.bottom)
                                    start.linkTo(container.start)
                                    end.linkTo(container.end)
                                    top.linkTo(container.bottom)
                                }

                                // Below the box, aligned with the box start.
                                AccessoryAppearance.Position.Outer.BottomLeft -> {
                                    bottom.linkTo(parent.bottom)
                                    start.linkTo(container.start)
                                    top.linkTo(container.bottom)
                                }

                                // Left-side positions sit between the parent start and the box
                                // start. This one aligns its bottom with the box bottom.
                                AccessoryAppearance.Position.Outer.LeftBottom -> {
                                    start.linkTo(parent.start)
                                    end.linkTo(container.start)
                                    bottom.linkTo(container.bottom)
                                }

                                // Top and bottom both link to the box, which centers the accessory
                                // vertically on the left side.
                                AccessoryAppearance.Position.Outer.LeftCenter -> {
                                    start.linkTo(parent.start)
                                    end.linkTo(container.start)
                                    top.linkTo(container.top)
                                    bottom.linkTo(container.bottom)
                                }

                                // On the left, aligned with the box top.
                                AccessoryAppearance.Position.Outer.LeftTop -> {
                                    start.linkTo(parent.start)
                                    end.linkTo(container.start)
                                    top.linkTo(container.top)
                                }
                            }
                        },
                    accessory = accessories[it],
                )
            }
        }
        // The content box, which the accessories are placed around; contentAlignment centers the
        // caller's content inside it.
        Box(
            modifier = Modifier
                .constrainAs(container) {
                    // Each side of the box starts linked to the matching parent edge. The loop
                    // below adds a link from a side to each accessory placed on that side.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Width is set to wrap content, so the box takes its content's width rather
                    // than stretching between its horizontal links.
                    width = Dimension.wrapContent
                    // Links the box edge that faces each accessory to that accessory's near edge.
                    // Combined with the accessory's own link to the box, this ties the two to each
                    // other on that axis.
                    accessories.forEachIndexed { index, accessory ->
                        when (accessory.appearance.position) {
                            // Top positions: the box top goes to the accessory bottom, the same
                            // pair of edges the accessory already links from its side.
                            AccessoryAppearance.Position.Outer.TopLeft,
                            AccessoryAppearance.Position.Outer.TopCenter,
                            AccessoryAppearance.Position.Outer.TopRight -> {
                                top.linkTo(accessoryRefs[index].bottom)
                            }

                            // Right positions: the box end goes to the accessory start.
                            AccessoryAppearance.Position.Outer.RightTop,
                            AccessoryAppearance.Position.Outer.RightCenter,
                            AccessoryAppearance.Position.Outer.RightBottom -> {
                                end.linkTo(accessoryRefs[index].start)
                            }

                            // Bottom positions: the box bottom goes to the accessory top.
                            AccessoryAppearance.Position.Outer.BottomRight,
                            AccessoryAppearance.Position.Outer.BottomCenter,
                            AccessoryAppearance.Position.Outer.BottomLeft -> {
                                bottom.linkTo(accessoryRefs[index].top)
                            }

                            // Left positions: the box start goes to the accessory end.
                            AccessoryAppearance.Position.Outer.LeftBottom,
                            AccessoryAppearance.Position.Outer.LeftCenter,
                            AccessoryAppearance.Position.Outer.LeftTop -> {
                                start.linkTo(accessoryRefs[index].end)
                            }

                        }
                    }
                },
            contentAlignment = Alignment.Center,
            content = content,
        )
    }
}

/**
 * Design-time preview that places one accessory at each of the twelve Outer positions around an
 * empty content box that fills the available space.
 */
@Preview
@Composable
@JvmName("_access\$PreviewOuterAccessoryContainer") internal fun PreviewOuterAccessoryContainer() {
    // Template accessory: a 60 by 40 dp light gray block with a 4 dp black border on every side,
    // 10 dp corners and an empty image uri. The list below copies it and changes only id and
    // position.
    val accessory = Accessory(
        appearance = AccessoryAppearance(
            position = AccessoryAppearance.Position.Outer.TopLeft,
            size = SizeDp(
                width = 60.dp,
                height = 40.dp,
            ),
            imageSourceRect = RectDp.EMPTY,
            propagationRect = RectDp.EMPTY,
            background = Background(
                color = Color.LightGray.toArgb(),
                uri = Uri.EMPTY,
            ),
            border = Border(
                color = Color.Black.toArgb(),
                width = RectDp(
                    top = 4.dp,
                    bottom = 4.dp,
                    left = 4.dp,
                    right = 4.dp,
                )
            ),
            cornerRadius = 10.dp,
            rotation = 0.dp,
            text = Text(
                font = Font(
                    color = Color.Black.toArgb(),
                    size = 10.sp,
                    typeface = 0, name = null,
                ),
                lineCount = 0,
                align = Text.Align.CENTER,
            ),
            verticalAlignment = VerticalAlignment.Center,
        ),
        id = "",
    )
    // Outer box fills the preview and centers the container within it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Ids "1" to "12" follow the order of the when cases in OuterAccessoryContainer, going
        // clockwise from TopLeft to LeftTop.
        OuterAccessoryContainer(
            modifier = Modifier.fillMaxSize(),
            accessories = listOf(
                accessory.copy(
                    id = "1",
                    appearance = accessory.appearance.copy(
                        position = AccessoryAppearance.Position.Outer.TopLeft
                    ),
                ),
                accessory.copy(
                    id = "2",
                    appearance = accessory.appearance.copy(
                        position = AccessoryAppearance.Position.Outer.TopCenter
                    ),
                ),
                accessory.copy(
                    id = "3",
                    appearance = accessory.appearance.copy(
                        position = AccessoryAppearance.Position.Outer.TopRight
                    ),
                ),
                accessory.copy(
                    id = "4",
                    appearance = accessory.appearance.copy(
                        position = AccessoryAppearance.Position.Outer.RightTop
                    ),
                ),
                accessory.copy(
                    id = "5",
                    appearance = accessory.appearance.copy(
                        position = AccessoryAppearance.Position.Outer.RightCenter
                    ),
                ),
                accessory.copy(
                    id = "6",
                    appearance = accessory.appearance.copy(
                        position = AccessoryAppearance.Position.Outer.RightBottom
                    ),
                ),
                accessory.copy(
                    id = "7",
                    appearance = accessory.appearance.copy(
                        position = AccessoryAppearance.Position.Outer.BottomRight
                    ),
                ),
                accessory.copy(
                    id = "8",
                    appearance = accessory.appearance.copy(
                        position = AccessoryAppearance.Position.Outer.BottomCenter
                    ),
                ),
                accessory.copy(
                    id = "9",
                    appearance = accessory.appearance.copy(
                        position = AccessoryAppearance.Position.Outer.BottomLeft
                    ),
                ),
                accessory.copy(
                    id = "10",
                    appearance = accessory.appearance.copy(
                        position = AccessoryAppearance.Position.Outer.LeftBottom
                    ),
                ),
                accessory.copy(
                    id = "11",
                    appearance = accessory.appearance.copy(
                        position = AccessoryAppearance.Position.Outer.LeftCenter
                    ),
                ),
                accessory.copy(
                    id = "12",
                    appearance = accessory.appearance.copy(
                        position = AccessoryAppearance.Position.Outer.LeftTop
                    ),
                ),
            ),
            content = {},
        )
    }
}
