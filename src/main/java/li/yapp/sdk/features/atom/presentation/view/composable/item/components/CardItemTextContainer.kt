/*
 * Lays out a card whose text sits over a full-width background image, with a vertical gradient
 * overlay and accessories placed outside the text. Three onSizeChanged callbacks write the
 * measured heights of the image, the overlay box and the text block into state. Each write
 * recomposes, so the derived paddings and minimum height are worked out again. The first pass
 * therefore runs with every height at 0.dp, and the layout settles on a later pass. The gradient
 * is cut down to the band between the text and the far edge of the card, and the text box is
 * stretched to the image height so its alignment places it against the right edge.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance.Position.Outer
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * コンテンツと背景画像の配置を定義するコンポーネント
 *
 * - このクラスはBoxのスコープ内でのみ使用可能です
 */
@Composable
internal fun BoxScope.CardItemTextContainer(
    modifier: Modifier,
    imageUri: Uri,
    imageAppearance: Image,
    textPosition: VerticalAlignment,
    overlayColor: OverlayColor,
    padding: RectDp,
    textAccessories: List<Accessory<Outer>>,
    contentsAccessories: List<Accessory<Outer>>,
    textElements: @Composable ColumnScope.() -> Unit
) {
    // Density turns the pixel sizes reported by onSizeChanged into dp.
    val density = LocalDensity.current
    // Measured heights start at 0.dp until the first layout reports them, and only the size
    // callbacks below write them.
    var imageHeight by remember { mutableStateOf(0.dp) }
    var containerHeight by remember { mutableStateOf(0.dp) }
    var textContentHeight by remember { mutableStateOf(0.dp) }

    // 上部アクセサリーの最大の高さ + 上パディング
    val topAccessoryHeight by remember {
        // This value is remembered without keys, so it keeps what padding and contentsAccessories
        // gave on the first composition.
        mutableStateOf(
            padding.top.composeDp + (contentsAccessories.filter {
                // Each top accessory counts its size height plus its top and bottom margins, and
                // the largest one wins. With no top accessories the result is just padding.top.
                it.appearance.position in setOf(
                    Outer.TopLeft,
                    Outer.TopCenter,
                    Outer.TopRight,
                )
            }.maxOfOrNull {
                (it.appearance.size.height + it.appearance.margin.top + it.appearance.margin.bottom).composeDp
            } ?: 0.dp)
        )
    }
    // 下部アクセサリーの最大の高さ + 下パディング
    val bottomAccessoryHeight by remember {
        mutableStateOf(
            padding.bottom.composeDp + (contentsAccessories.filter {
                // Bottom positions follow the same rule. For example, padding.bottom 16 and one
                // accessory 20 high with margins 2 and 2 gives 40.dp.
                it.appearance.position in setOf(
                    Outer.BottomLeft,
                    Outer.BottomCenter,
                    Outer.BottomRight,
                )
            }.maxOfOrNull {
                (it.appearance.size.height + it.appearance.margin.top + it.appearance.margin.bottom).composeDp
            } ?: 0.dp)
        )
    }

    // Keyed on the measured heights, so it is rebuilt each time a callback writes a new value.
    val topPadding by remember(containerHeight, bottomAccessoryHeight, textContentHeight) {
        mutableStateOf(
            when (textPosition) {
                VerticalAlignment.Top, VerticalAlignment.Center -> 0.dp
                // Pushes the gradient's top edge down to where the text starts. For example,
                // container 300, text 80 and bottom 40 give 180, which leaves a 120dp gradient
                // over the text and the bottom accessories. It is clamped at zero for the first
                // pass, or when the text is taller than the room left.
                VerticalAlignment.Bottom -> (containerHeight - textContentHeight - bottomAccessoryHeight).coerceAtLeast(0.dp)
            }
        )
    }
    val bottomPadding by remember(containerHeight, topAccessoryHeight, textContentHeight) {
        mutableStateOf(
            when (textPosition) {
                // Mirrors the Bottom case, cutting the gradient off below the text when the text
                // is aligned to the top.
                VerticalAlignment.Top -> (containerHeight - textContentHeight - topAccessoryHeight).coerceAtLeast(0.dp)
                // For centered or bottom text, the gradient's lower edge stays at the container
                // bottom.
                VerticalAlignment.Center, VerticalAlignment.Bottom -> 0.dp
            }
        )
    }

    // This is the image height left after the top and bottom accessory bands, which already
    // include the paddings. For example, image 300, top 16 and bottom 40 give 244. It is clamped
    // to zero for small or not yet measured images.
    val imageHeightWithoutAccessories by remember(imageHeight, topAccessoryHeight, bottomAccessoryHeight) {
        mutableStateOf((imageHeight - topAccessoryHeight - bottomAccessoryHeight).coerceAtLeast(0.dp))
    }

    Box(modifier = modifier) {
        // Drawn first so it sits beneath the overlay and the text, and its measured height feeds
        // imageHeight.
        AtomImage(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .onSizeChanged(
                    remember(density) {
                        { size: IntSize -> imageHeight = with(density) { size.height.toDp() } }
                    }
                ),
            imageUri,
            imageAppearance,
            RectDp.EMPTY,
        )

        // 背景画像に重ねるグラデーション
        Box(
            modifier = Modifier
                .matchParentSize()
                .onSizeChanged(
                    remember(density) {
                        { size: IntSize -> containerHeight = with(density) { size.height.toDp() } }
                    }
                )
                .padding(top = topPadding, bottom = bottomPadding)
                .background(
                    Brush.verticalGradient(
                        listOf(Color(overlayColor.topColor), Color(overlayColor.bottomColor))
                    )
                )
        )

        // Applies the same padding that was folded into the accessory heights and places
        // contentsAccessories around the content.
        OuterAccessoryContainer(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(padding),
            contentsAccessories,
        ) {
            // The minimum height makes this box at least as tall as the image area left for text,
            // so the aligned child below can reach the top, center or bottom of that area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .heightIn(min = imageHeightWithoutAccessories)
            ) {
                // Its measured height becomes textContentHeight and includes any text accessories,
                // which is what the gradient paddings subtract.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(textPosition.composeAlignment)
                        .onSizeChanged(
                            remember(density) {
                                { size: IntSize -> textContentHeight = with(density) { size.height.toDp() } }
                            }
                        )
                ) {
                    // Text accessories wrap the column only when there are some; otherwise the
                    // column is placed directly.
                    if (textAccessories.isNotEmpty()) {
                        OuterAccessoryContainer(
                            Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            textAccessories,
                        ) {
                            Column {
                                textElements()
                            }
                        }
                    } else {
                        Column(modifier = Modifier) {
                            textElements()
                        }
                    }
                }
            }
        }
    }
}
