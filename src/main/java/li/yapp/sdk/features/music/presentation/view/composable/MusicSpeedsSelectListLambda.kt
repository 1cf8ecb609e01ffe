/*
 * Holds a composable lambda that calls MusicSpeedsSelectList with five fixed speeds, giving 1 as
 * the current speed.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.runtime.Composable

internal val MusicSpeedsSelectListLambda: @Composable () -> Unit = {
    MusicSpeedsSelectList(
        speeds = listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f),
        currentSpeed = 1f,
        onSelectSpeed = NoOpFloatActionLambda.INSTANCE
    )
}
