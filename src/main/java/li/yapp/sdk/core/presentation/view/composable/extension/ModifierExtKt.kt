/*
 * Holds Modifier helpers: one appends one of two modifier chains depending on a flag, and the
 * other pads content and gives it a circle-clipped background with a caller-chosen alpha.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.shape.CircleShape

import androidx.compose.ui.draw.clip

import li.yapp.sdk.R

fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: (Modifier.() -> Modifier) = { this },
): Modifier =
    if (condition) {
        // Each lambda is applied to a fresh Modifier, not to the receiver, and the result is
        // chained on with then, so the default ifFalse adds nothing.
        then(ifTrue(Modifier))
    } else {
        then(ifFalse(Modifier))
    }

@Composable
fun Modifier.zabuton(
    alpha: Float,
    padding: Dp = 44.dp,
    color: Color = colorResource(R.color.zabuton_base_background_color)
): Modifier {
    val backgroundColor = color.copy(alpha = alpha)
    return padding(padding).clip(
        CircleShape
    ).background(backgroundColor)
}
