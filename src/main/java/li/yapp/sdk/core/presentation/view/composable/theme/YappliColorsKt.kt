/*
 * Composition local for YappliColors. Reading it without a provider throws through error.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalYappliColors: ProvidableCompositionLocal<YappliColors> = staticCompositionLocalOf {
    error("YappliThemeを利用してください")
}
