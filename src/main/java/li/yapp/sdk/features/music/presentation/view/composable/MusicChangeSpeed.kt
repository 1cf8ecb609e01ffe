/*
 * A playback-speed picker that shows either a pill with the current speed or a row of round speed
 * buttons, and slides between the two. MusicChangeSpeed owns both pieces of state: whether the row
 * is open, and which speed is current. Clicking the pill opens the row; clicking a button stores
 * its speed, closes the row, then reports the speed to the caller. The stateful composables turn
 * the pressed state of a MutableInteractionSource, which is also passed to clickable, into an
 * animated scale (and, for buttons, a colour). The stateless composables only draw from the values
 * they receive.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R

@Composable
fun MusicChangeSpeed(
    list: List<Float>,
    onChangeSpeed: (Float) -> Unit
) {
    // True means the button row is shown and the pill hidden; the two AnimatedVisibility blocks
    // read it with opposite sense, so they swap on every change.
    var visible by remember { mutableStateOf(false) }
    // Starts at 1f whatever the list holds, so with a list such as 0.5f, 2.0f no button appears
    // selected until one is picked.
    var currentSpeed by remember { mutableStateOf(1f) }

    BoxWithConstraints {
        // Both states slide horizontally by the full width of the box
        val boxWidth = constraints.maxWidth
        // Enter and exit are shared by both blocks, so the incoming view springs in from the right
        // with some overshoot (damping 0.5) while the outgoing one slides out to the right with
        // the default spec.
        val enter = slideInHorizontally(
            animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
            initialOffsetX = { boxWidth }
        )
        val exit = slideOutHorizontally(
            targetOffsetX = { boxWidth }
        )
        AnimatedVisibility(
            visible = visible,
            enter = enter,
            exit = exit
        ) {
            MusicSpeedsSelectList(
                speeds = list,
                currentSpeed = currentSpeed,
                onSpeedSelected = { speed ->
                    currentSpeed = speed
                    visible = false
                    onChangeSpeed(speed)
                }
            )
        }
        AnimatedVisibility(
            visible = !visible,
            enter = enter,
            exit = exit
        ) {
            StateFulCurrentMusicSpeed(
                speed = currentSpeed,
                onClick = {
                    visible = true
                }
            )
        }
    }
}

@Composable
private fun MusicSpeedsSelectList(
    speeds: List<Float>,
    currentSpeed: Float,
    modifier: Modifier = Modifier,
    onSpeedSelected: (Float) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally)
    ) {
        // Selection uses exact float equality, so 1.0f matches 1f; equal entries in the list would
        // all show as selected.
        for (speed in speeds) {
            MusicSpeedItem(
                speed = speed,
                selected = currentSpeed == speed,
                onClick = { onSpeedSelected(speed) }
            )
        }
    }
}

@Composable
fun MusicSpeedItem(
    modifier: Modifier = Modifier,
    speed: Float,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The same source is handed to clickable further down, so presses on the circle drive
    // isPressed here.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // While a finger is held down, an unselected button takes the selected colour; the change
    // fades over 100 ms.
    val backgroundColor = if (selected || isPressed) {
        colorResource(id = R.color.music_selected_speed_background)
    } else {
        colorResource(id = R.color.music_unselected_speed_background)
    }
    val animatedBackgroundColor by animateColorAsState(
        targetValue = backgroundColor,
        animationSpec = tween(durationMillis = 100)
    )

    // 0.8 while pressed, 1.0 otherwise; animateFloatAsState eases between them over 100 ms, so a
    // tap shrinks the button briefly.
    val targetScale = remember(isPressed) { if (isPressed) 0.8F else 1.0F }
    val scale by animateFloatAsState(
        targetValue = targetScale,
        animationSpec = tween(durationMillis = 100)
    )

    StatelessMusicSpeedItem(
        modifier = modifier,
        speed = speed,
        backgroundColor = animatedBackgroundColor,
        scale = scale,
        interactionSource = interactionSource,
        onClick = onClick
    )
}

@Composable
private fun StateFulCurrentMusicSpeed(
    modifier: Modifier = Modifier,
    speed: Float,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Same press-to-scale rule as the speed buttons, without any colour change.
    val targetScale = remember(isPressed) { if (isPressed) 0.8F else 1.0F }
    val scale by animateFloatAsState(
        targetValue = targetScale,
        animationSpec = tween(durationMillis = 100)
    )

    StatelessCurrentMusicSpeed(
        modifier = modifier,
        speed = speed,
        scale = scale,
        interactionSource = interactionSource,
        onClick = onClick
    )
}

@Composable
fun StatelessCurrentMusicSpeed(
    modifier: Modifier = Modifier,
    speed: Float,
    scale: Float,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit
) {
    // scale only affects drawing, around the centre, so the layout size and the neighbouring views
    // do not move while pressed.
    Box(modifier = modifier.scale(scale)) {
        // The fixed 72 by 32 size with 16 dp corners makes a full pill; clip comes before
        // background so the fill is rounded, and wrapContentSize centres the text inside it.
        Box(
            modifier = Modifier
                .size(width = 72.dp, height = 32.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(colorResource(id = R.color.music_current_speed_background))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                )
                .wrapContentSize(Alignment.Center)
        ) {
            // Float formatting gives "1.0x" for 1f and "0.5x" for 0.5f.
            Text(
                text = "${speed}x",
                modifier = Modifier.background(Color.Cyan),
                color = Color.White,
                fontSize = 16.sp
            )
        }
    }
}

@Composable
private fun StatelessMusicSpeedItem(
    modifier: Modifier = Modifier,
    speed: Float,
    backgroundColor: Color,
    scale: Float,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit
) {
    Box(modifier = modifier.scale(scale)) {
        // The 56 dp size clipped to CircleShape makes each speed a round button, drawn in the
        // colour animated by MusicSpeedItem.
        Box(
            modifier = modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(backgroundColor)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                )
                .wrapContentSize(Alignment.Center)
        ) {
            Text(
                text = "${speed}x",
                color = Color.White,
                fontSize = 16.sp,
            )
        }
    }
}

@Preview
@Composable
private fun MusicSpeedPreview() {
    MaterialTheme {
        // visible starts false, so this preview shows only the pill reading "1.0x".
        MusicChangeSpeed(
            list = listOf(0.5f, 1.0f, 1.5f, 2.0f),
            onChangeSpeed = {}
        )
    }
}

@Preview
@Composable
private fun MusicSpeedItemPreview() {
    MaterialTheme {
        MusicSpeedItem(
            speed = 1.0f,
            selected = true,
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun MusicSpeedSelectListPreview() {
    MaterialTheme {
        MusicSpeedsSelectList(
            speeds = listOf(0.5f, 1.0f, 1.5f, 2.0f),
            currentSpeed = 1.0f,
            onSpeedSelected = {}
        )
    }
}

@Preview
@Composable
private fun CurrentSpeedPreview() {
    MaterialTheme {
        StateFulCurrentMusicSpeed(
            speed = 1.0f,
            onClick = {}
        )
    }
}
