/*
 * Turns taps on the pointer scope into changes of the shared alpha and offset states, suspending
 * inside detectTapGestures while it listens.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun DocumentZoomEffect(
    scope: PointerInputScope,
    alpha: MutableFloatState,
    offset: MutableState<Offset>,
    onZoomEnd: () -> Unit,
) {
    scope.detectTapGestures(
        onDoubleTap = {
            if (alpha.floatValue < 5f) {
                // Each double tap doubles alpha while it is below 5: from 1 it goes 2, 4, 8, and
                // the next double tap resets it.
                alpha.floatValue = alpha.floatValue * 2f
            } else {
                // Only this reset re-centres the offset; a single tap restores alpha without it.
                offset.value = Offset.Zero
                alpha.floatValue = 1f
            }
        },
        onTap = {
            onZoomEnd()
            alpha.floatValue = 1f
        },
    )
}
