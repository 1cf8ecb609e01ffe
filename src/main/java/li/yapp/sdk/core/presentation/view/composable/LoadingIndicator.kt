/*
 * Plays a Lottie animation in an endless loop at a fixed size, recolored to a single color. The
 * composition loads from the given spec, and a dynamic COLOR_FILTER property applies the color.
 * Callers such as LoadingScreen therefore choose the tint and the size without changing the
 * animation file.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import li.yapp.sdk.R

@Composable
fun LoadingIndicator(
    spec: LottieCompositionSpec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
    color: Color = Color.Unspecified,
    size: LoadingIndicatorSize = LoadingIndicatorSize.FullScreen
) {
    // Delegates to the remembered load result, so composition is null and nothing is drawn until
    // the spec has loaded.
    val composition by rememberLottieComposition(spec = spec)

    // Tints every layer of the animation with the given color
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            value = PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP),
            keyPath = arrayOf("**")
        )
    )

    // The size comes from the sealed size type, for example 56 dp for FullScreen. IterateForever
    // keeps the animation looping for as long as it stays in composition.
    LottieAnimation(
        composition = composition,
        modifier = Modifier.size(size.size),
        iterations = LottieConstants.IterateForever,
        dynamicProperties = dynamicProperties
    )
}

@Preview
@Composable
private fun Preview() {
    LoadingIndicator(
        spec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
        color = Color.Black,
        size = LoadingIndicatorSize.FullScreen
    )
}
