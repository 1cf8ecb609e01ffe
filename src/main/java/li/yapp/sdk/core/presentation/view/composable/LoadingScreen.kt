/*
 * Fills the available space and centers a loading indicator in it, tinted with the title color
 * from the application design settings. The indicator size comes from the given type's
 * indicatorSize, while the animation is always the shared loading animation.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieCompositionSpec
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings

@Composable
fun LoadingScreen(
    type: LoadingScreenType
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The local is read inside the Box content, which still runs during composition. This
        // screen uses the title color, while ErrorScreen uses the body text color.
        val settings = LocalApplicationDesignSettings.current
        LoadingIndicator(
            spec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
            color = Color(settings.list.titleColor),
            size = type.indicatorSize
        )
    }
}

@Preview
@Composable
private fun Preview() {
    LoadingScreen(type = LoadingScreenType.FullScreen)
}
