/*
 * Sizes the capture frame in dp from the screen's pixel width. The width converts through the
 * given Density and then loses both side offsets; the height reuses the width, so the frame is
 * always square.
 */
package li.yapp.sdk.features.barcode.presentation.view.composable

import android.util.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Where the capture frame sits on a screen of screenSize pixels: a square below topOffset that
 * spans the screen's width less startOffset and endOffset.
 */
class CaptureFrameLayout(
    val topOffset: Dp,
    val startOffset: Dp,
    val endOffset: Dp,
    val screenSize: Size,
) {
    /**
     * Example: 1080 px at density 3 is 360 dp, so 16 dp offsets on each side give a 328 dp frame.
     */
    fun getContentWidth(density: Density): Dp =
        with(density) { screenSize.width.toDp() } - startOffset - endOffset

    fun getContentHeight(density: Density): Dp = getContentWidth(density)
}
