/*
 * Holds a composable lambda calling MusicSpeedItem for speed 1, unselected, with an empty click
 * handler.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.runtime.Composable

internal val MusicSpeedDefaultLambda: @Composable () -> Unit = {
    MusicSpeedItem(
        speed = 1f,
        isSelected = false,
        onClick = {}
    )
}
