/*
 * Converts the domain vertical alignment into Compose values for boxes, rows and columns, each
 * mapping Top, Center and Bottom to the matching constant.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * The two-axis form always centres horizontally, so Top gives TopCenter.
 */
val VerticalAlignment.composeAlignment: Alignment
    get() {
        return when (this) {
            VerticalAlignment.Top -> Alignment.TopCenter
            VerticalAlignment.Center -> Alignment.Center
            VerticalAlignment.Bottom -> Alignment.BottomCenter
        }
    }

/**
 * Each result is a value the two-argument HorizontalAlignment.composeAlignment accepts, so passing
 * it there never throws.
 */
val VerticalAlignment.composeAlignmentVertical: Alignment.Vertical
    get() {
        return when (this) {
            VerticalAlignment.Top -> Alignment.Top
            VerticalAlignment.Center -> Alignment.CenterVertically
            VerticalAlignment.Bottom -> Alignment.Bottom
        }
    }

val VerticalAlignment.composeArrangementVertical: Arrangement.Vertical
    get() {
        return when (this) {
            VerticalAlignment.Top -> Arrangement.Top
            VerticalAlignment.Center -> Arrangement.Center
            VerticalAlignment.Bottom -> Arrangement.Bottom
        }
    }
