/*
 * Combines one vertical and one horizontal alignment into a single two-dimensional Alignment. Both
 * extension functions only reorder their arguments and hand them to resolveAlignment, which maps
 * each of the nine pairs of Top, CenterVertically or Bottom with Start, CenterHorizontally or End
 * to its combined constant.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.ui.Alignment

fun Alignment.Vertical.combineWith(horizontalAlignment: Alignment.Horizontal): Alignment =
    resolveAlignment(vertical = this, horizontal = horizontalAlignment)

fun Alignment.Horizontal.combineWith(verticalAlignment: Alignment.Vertical) =
    resolveAlignment(vertical = verticalAlignment, horizontal = this)

/**
 * Matching is by equality with the library constants, so any other instance, such as a custom bias
 * alignment, reaches an else branch and throws IllegalArgumentException. For example, Bottom with
 * End gives BottomEnd.
 */
fun resolveAlignment(vertical: Alignment.Vertical, horizontal: Alignment.Horizontal): Alignment =
    when (vertical) {
        Alignment.Top -> when (horizontal) {
            Alignment.Start -> Alignment.TopStart
            Alignment.CenterHorizontally -> Alignment.TopCenter
            Alignment.End -> Alignment.TopEnd
            else -> throw IllegalArgumentException()
        }
        Alignment.CenterVertically -> when (horizontal) {
            Alignment.Start -> Alignment.CenterStart
            Alignment.CenterHorizontally -> Alignment.Center
            Alignment.End -> Alignment.CenterEnd
            else -> throw IllegalArgumentException()
        }
        Alignment.Bottom -> when (horizontal) {
            Alignment.Start -> Alignment.BottomStart
            Alignment.CenterHorizontally -> Alignment.BottomCenter
            Alignment.End -> Alignment.BottomEnd
            else -> throw IllegalArgumentException()
        }
        else -> throw IllegalArgumentException()
    }
