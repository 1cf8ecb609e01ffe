/*
 * Builds the common box that groups, blocks and items draw into by chaining Compose modifiers in a
 * fixed order around two nested Boxes. The outer Box carries spacing, shadow, clipping, background
 * and taps, and holds the optional background image; the inner Box draws the border and insets the
 * content. Each modifier wraps the ones after it, so reordering changes what the shadow, clip and
 * tap area cover.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * The box of a group, block or item: [margin] outside, then the shadow ([elevation]), the
 * rounded corners ([cornerRadius]), the background colour with its image (placed by
 * [verticalAlignment]) and the [border]; inside the border, [padding] around [content]. [shadow]
 * is room kept around the box for its shadow; a tap on the box calls [onClick] (null: none).
 */
@Composable
fun AtomContainer(
    modifier: Modifier = Modifier,
    background: Background,
    verticalAlignment: VerticalAlignment,
    border: Border,
    margin: RectDp = RectDp.EMPTY,
    padding: RectDp,
    cornerRadius: Dp,
    elevation: Dp,
    shadow: RectDp = RectDp.EMPTY,
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    val shape = RoundedCornerShape(cornerRadius.composeDp)
    // One stroke is drawn on every side, as wide as the widest side: for widths left 1, top 2,
    // right 1, bottom 0 the stroke is 2 dp, while the inner padding below still insets 1, 2, 1, 0.
    val borderWidth = maxOf(border.width.left, border.width.top, border.width.right, border.width.bottom)
    // Margin and shadow room come first, so they lie outside the shadow, the clip, the background
    // and the tap area.
    var box = modifier.padding(margin).padding(shadow)
    if (elevation.value > 0f) box = box.shadow(elevation.composeDp, shape)
    // Clipping here keeps the background image and the content inside the rounded corners.
    box = box.clip(shape).background(Color(background.color), shape)
    // Placed after clip, so the press indication stays inside the shape; with a null onClick the
    // box takes no taps.
    if (onClick != null) box = box.clickable(onClick = onClick)
    Box(modifier = box) {
        // Uri.EMPTY means no image; matchParentSize makes the image fill the box without changing
        // its measured size.
        if (background.uri != Uri.EMPTY) {
            AsyncImage(
                model = background.uri.toString(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                alignment = verticalAlignment.composeAlignment,
                modifier = Modifier.matchParentSize(),
            )
        }
        var inner: Modifier = Modifier
        // A zero width skips the border; the padding below still moves the content in by each
        // side's width and then by padding.
        if (borderWidth.value > 0f) inner = inner.border(borderWidth.composeDp, Color(border.color), shape)
        Box(modifier = inner.padding(border.width).padding(padding), content = content)
    }
}
