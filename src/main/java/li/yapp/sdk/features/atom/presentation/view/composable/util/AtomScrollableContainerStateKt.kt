@file:JvmName("AtomScrollableContainerStateKt")

package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.runtime.ProvidableCompositionLocal as y1_2
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.geometry.Rect as d_2

/**
 * [LocalAtomScrollableContainerState] のデフォルト値として空の実装を提供しておく
 */
val LocalAtomScrollableContainerState: y1_2<AtomScrollableContainerState> = compositionLocalOf {
    // Used when no provider is present: never scrolling, with fixed bounds.
    object : AtomScrollableContainerState {
        override val isScrollInProgress: Boolean = false

        private val containerBounds = d_2.Zero

        override val containerBoundsInWindow: d_2 get() = containerBounds
    }
}
