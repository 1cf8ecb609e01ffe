@file:JvmName("AtomScrollableContainerStateKt")

package li.yapp.sdk.features.atom.presentation.view.composable.util

import h1.y1_2
import h1.y_2
import z1.d_2

/**
 * [LocalAtomScrollableContainerState] のデフォルト値として空の実装を提供しておく
 */
val LocalAtomScrollableContainerState: y1_2<AtomScrollableContainerState> = y_2.c {
    // Used when no provider is present: never scrolling, with fixed bounds.
    object : AtomScrollableContainerState {
        override val isScrollInProgress: Boolean = false

        private val containerBounds = d_2.e

        override val containerBoundsInWindow: d_2 get() = containerBounds
    }
}
