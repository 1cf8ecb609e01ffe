/*
 * Supplies the scroll container state to composables through a composition local, falling back to
 * a fixed placeholder when no provider is present.
 */
@file:JvmName("AtomScrollableContainerStateKt")

package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.geometry.Rect

/**
 * [LocalAtomScrollableContainerState] のデフォルト値として空の実装を提供しておく
 */
val LocalAtomScrollableContainerState: ProvidableCompositionLocal<AtomScrollableContainerState> = compositionLocalOf {
    // Reports no scrolling and zero-sized bounds.
    object : AtomScrollableContainerState {
        override val isScrollInProgress: Boolean = false

        private val containerBounds = Rect.Zero

        override val containerBoundsInWindow: Rect get() = containerBounds
    }
}
