/*
 * Fixed indicator sizes for each context, plus Custom for any other Dp; FullScreen and Dialog are
 * both 56 dp.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class LoadingIndicatorSize(val size: Dp) {
    object FullScreen : LoadingIndicatorSize(56.dp)
    object ScreenWithNavigationBar : LoadingIndicatorSize(36.dp)
    object Dialog : LoadingIndicatorSize(56.dp)

    class Custom(size: Dp) : LoadingIndicatorSize(size)
}
