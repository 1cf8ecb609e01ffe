/*
 * Composable function object that draws the loading screen inside YappliTheme, so the theme
 * applies to it.
 */
package li.yapp.sdk.features.point1.presentation.view

import androidx.compose.runtime.Composable
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

object YappliThemeLambda : @Composable () -> Unit {
    @Composable
    override operator fun invoke() = YappliTheme(content = { LoadingScreenLambda() })
}
