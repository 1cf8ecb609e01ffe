/*
 * Converts the domain horizontal alignment into Compose layout values: a two-axis Alignment built
 * from a given vertical alignment, a vertically centred shortcut, and a row Arrangement.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment

/**
 * Accepts only a value equal to Top, CenterVertically or Bottom and throws
 * IllegalArgumentException for anything else; for example, Right with Bottom gives BottomEnd.
 */
fun HorizontalAlignment.composeAlignment(verticalAlignment: Alignment.Vertical): Alignment {
    return when {
        verticalAlignment == Alignment.Top -> when (this) {
            HorizontalAlignment.Left -> Alignment.TopStart
            HorizontalAlignment.Center -> Alignment.TopCenter
            HorizontalAlignment.Right -> Alignment.TopEnd
        }
        verticalAlignment == Alignment.CenterVertically -> when (this) {
            HorizontalAlignment.Left -> Alignment.CenterStart
            HorizontalAlignment.Center -> Alignment.Center
            HorizontalAlignment.Right -> Alignment.CenterEnd
        }
        verticalAlignment == Alignment.Bottom -> when (this) {
            HorizontalAlignment.Left -> Alignment.BottomStart
            HorizontalAlignment.Center -> Alignment.BottomCenter
            HorizontalAlignment.Right -> Alignment.BottomEnd
        }
        else -> throw IllegalArgumentException()
    }
}

/**
 * Same as passing CenterVertically, so Left gives CenterStart and the call never throws.
 */
val HorizontalAlignment.composeAlignment: Alignment
    get() {
        return composeAlignment(Alignment.CenterVertically)
    }

/**
 * Start and End follow layout direction, so Left packs children against the right edge in
 * right-to-left layouts.
 */
val HorizontalAlignment.composeArrangementHorizontal: Arrangement.Horizontal
    get() {
        return when (this) {
            HorizontalAlignment.Left -> Arrangement.Start
            HorizontalAlignment.Center -> Arrangement.Center
            HorizontalAlignment.Right -> Arrangement.End
        }
    }
