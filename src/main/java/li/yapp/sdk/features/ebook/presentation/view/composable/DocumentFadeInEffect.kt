/*
 * Snaps the shared alpha and offset states to rest, alpha 1 and a zero offset, when visibility
 * reads true; when false both keep their values.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

internal suspend fun DocumentFadeInEffect(
    visible: State<Boolean>,
    alpha: MutableFloatState,
    offset: MutableState<Offset>,
) {
    if (visible.value) {
        alpha.floatValue = 1f
        offset.value = Offset.Zero
    }
}
