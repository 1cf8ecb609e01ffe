/*
 * Reusable Composable function object that shows the loading screen variant that includes a
 * navigation bar.
 */
package li.yapp.sdk.features.point1.presentation.view

import androidx.compose.runtime.Composable
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType

object LoadingScreenLambda : @Composable () -> Unit {
    @Composable
    override operator fun invoke() = LoadingScreen(type = LoadingScreenType.ScreenWithNavigationBar)
}
