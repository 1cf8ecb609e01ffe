/*
 * Provides a 36dp white loading indicator for a video that is still loading. Its
 * AnimatedVisibilityScope receiver lets it serve as AnimatedVisibility content, though the body
 * never uses the scope.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize

internal val AtomVideoLoadingIndicatorLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingIndicator(
        size = LoadingIndicatorSize.Custom(36.dp),
        color = Color.White,
    )
}
