/*
 * Composition local for the current design settings. It has no default, so reading it without a
 * provider throws IllegalStateException through error.
 */
package li.yapp.sdk.core.presentation.view.composable.local

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

val LocalApplicationDesignSettings: ProvidableCompositionLocal<ApplicationDesignSettings> = staticCompositionLocalOf {
    error("YappliThemeを利用してください")
}
