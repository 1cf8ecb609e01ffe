/*
 * Holds a composable lambda that calls MusicChangeSpeed with five fixed speeds from 0.5 to 1.5.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.runtime.Composable

internal val MusicChangeSpeedSelectLambda: @Composable () -> Unit = {
    MusicChangeSpeed(
        speeds = listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f),
        onSelectSpeed = NoOpFloatLambda.INSTANCE
    )
}
