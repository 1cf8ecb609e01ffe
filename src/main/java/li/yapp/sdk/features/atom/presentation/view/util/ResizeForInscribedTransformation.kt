/*
 * A Coil transformation that rescales a bitmap to fit a fixed pixel box while keeping the bitmap's
 * own width-to-height ratio, growing it or shrinking it as needed.
 */
package li.yapp.sdk.features.atom.presentation.view.util

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.min
import kotlin.math.roundToInt
import li.yapp.sdk.core.domain.util.Ratio

/**
 * Scales an image to fit inside a box of [width] x [height] px (the box of [aspectRatio]), keeping
 * its own proportions, so that its rounded corners are the image's own corners.
 */
class ResizeForInscribedTransformation(
    private val aspectRatio: Ratio,
    private val width: Int,
    private val height: Int,
) : Transformation {

    /**
     * The key holds the ratio and the box size, so results for different boxes are cached apart.
     */
    override val cacheKey: String = "ResizeForInscribed(${aspectRatio.width}:${aspectRatio.height},$width,$height)"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // An empty box or an empty image passes through unchanged; Coil's requested size is not
        // read, only the constructor's box.
        if (width <= 0 || height <= 0 || input.width <= 0 || input.height <= 0) return input
        // The smaller ratio makes the image fit both ways. Example: 400 x 300 into 200 x 200 gives
        // min(0.5, 0.67) = 0.5 and 200 x 150; 100 x 50 into the same box gives 2 and 200 x 100.
        val scale = min(width.toFloat() / input.width, height.toFloat() / input.height)
        val scaledWidth = (input.width * scale).roundToInt().coerceAtLeast(1)
        val scaledHeight = (input.height * scale).roundToInt().coerceAtLeast(1)
        // No new bitmap is made when rounding leaves the size as it was.
        if (scaledWidth == input.width && scaledHeight == input.height) return input
        return Bitmap.createScaledBitmap(input, scaledWidth, scaledHeight, true)
    }
}
