package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import kotlin.math.max

/**
 * @param outerTopLeft the offset from the top left of the drawing area for the outer rect
 * @param outerSize size of the outer bounds
 * @param outerCornerRadius corner radius of the outer bounds
 * @param innerTopLeft the offset from the top left of the drawing area for the inner rect
 * @param innerSize size of the inner bounds
 * @param innerCornerRadius unused; the inner corner radii are derived from [outerCornerRadius] and the insets
 * @param style Whether or not the path should be stroked or filled in
 */
fun DrawScope.drawDoubleRoundRect(
    color: Color,
    outerTopLeft: Offset = Offset.Zero,
    outerSize: Size = Size(size.width - outerTopLeft.x, size.height - outerTopLeft.y),
    outerCornerRadius: CornerRadius = CornerRadius.Zero,
    innerTopLeft: Offset = Offset.Zero,
    innerSize: Size = Size(size.width - innerTopLeft.x, size.height - innerTopLeft.y),
    innerCornerRadius: CornerRadius? = null,
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode,
) {
    val outerPath = Path().apply {
        addRoundRect(RoundRect(Rect(outerTopLeft, outerSize), outerCornerRadius))
    }

    // Distance between the inner rect and each edge of the outer rect
    val topInset = innerTopLeft.y
    // The right and bottom insets measure from the far edges, so the inner rect may sit
    // off-centre. Example: outer x 0 width 100, inner x 10 width 70 gives a right inset of 20.
    val rightInset = (outerTopLeft.x + outerSize.width) - (innerTopLeft.x + innerSize.width)
    val bottomInset = (outerTopLeft.y + outerSize.height) - (innerTopLeft.y + innerSize.height)
    val leftInset = innerTopLeft.x

    // Each inner corner shrinks the outer radius by the mean of its two adjacent insets
    val topLeftInset = (leftInset + topInset) / 2
    val topRightInset = (topInset + rightInset) / 2
    val bottomRightInset = (rightInset + bottomInset) / 2
    val bottomLeftInset = (leftInset + bottomInset) / 2

    // The inner corners are built from the outer radius and the insets, so the border keeps an
    // even-looking thickness around the curves; innerCornerRadius never takes part.
    val innerPath = Path().apply {
        addRoundRect(
            RoundRect(
                rect = Rect(innerTopLeft, innerSize),
                topLeft = CornerRadius(
                    x = max(outerCornerRadius.x - topLeftInset, 0f),
                    y = max(outerCornerRadius.y - topLeftInset, 0f)
                ),
                topRight = CornerRadius(
                    x = max(outerCornerRadius.x - topRightInset, 0f),
                    y = max(outerCornerRadius.y - topRightInset, 0f)
                ),
                bottomRight = CornerRadius(
                    x = max(outerCornerRadius.x - bottomRightInset, 0f),
                    y = max(outerCornerRadius.y - bottomRightInset, 0f)
                ),
                bottomLeft = CornerRadius(
                    x = max(outerCornerRadius.x - bottomLeftInset, 0f),
                    y = max(outerCornerRadius.y - bottomLeftInset, 0f)
                )
            )
        )
    }
    // Subtracting the inner shape from the outer one leaves only the ring, so a Fill style paints
    // the border and not the middle.
    val path = Path().apply {
        // op returns false when the combination fails, for example on NaN sizes. Throwing here
        // stops an empty path from being drawn with no sign of the fault.
        if (!op(outerPath, innerPath, PathOperation.Difference)) {
            throw IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; " +
                    "in particular, check for NaN values.")
        }
    }

    drawPath(path, color, alpha, style, colorFilter, blendMode)
}
