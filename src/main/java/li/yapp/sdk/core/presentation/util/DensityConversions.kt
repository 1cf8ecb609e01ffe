package li.yapp.sdk.core.presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** [dp] in pixels of the current screen density, rounded. */
@Composable
fun convertDpToPixel(dp: Dp): Int = with(LocalDensity.current) { dp.roundToPx() }

/** [pixel] pixels of the current screen density as Dp. */
@Composable
fun convertPixelToDp(pixel: Int): Dp = with(LocalDensity.current) { pixel.toDp() }
