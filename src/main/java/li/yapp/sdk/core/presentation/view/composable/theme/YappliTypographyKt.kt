/*
 * Composition local for YappliTypography. It has no default, so reads outside a provider fail
 * through error.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalYappliTypography: ProvidableCompositionLocal<YappliTypography> = staticCompositionLocalOf {
    error("YappliThemeを利用してください")
}
