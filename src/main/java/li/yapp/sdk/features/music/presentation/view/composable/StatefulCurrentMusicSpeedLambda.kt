/*
 * Holds a composable lambda calling StateFulCurrentMusicSpeed at speed 1 with NoOpActionLambda as
 * click handler.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.runtime.Composable

internal val StatefulCurrentMusicSpeedLambda: @Composable () -> Unit = {
    StateFulCurrentMusicSpeed(
        speed = 1f,
        onClick = NoOpActionLambda
    )
}
