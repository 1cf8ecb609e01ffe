/*
 * Exposes whether a scroll container is scrolling and its bounds in window coordinates.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.ui.geometry.Rect

/**
 * スクロールコンテナの状態をインターフェース化したもの
 */
interface AtomScrollableContainerState {
    val isScrollInProgress: Boolean
    val containerBoundsInWindow: Rect
}
