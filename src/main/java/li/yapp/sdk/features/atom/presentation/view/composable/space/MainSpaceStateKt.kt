/*
 * Creates a MainSpaceState that survives recomposition and, through its Saver, comes back as a
 * fresh, unscrolled state.
 */
@file:JvmName("MainSpaceStateKt")

package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberMainSpaceState(): MainSpaceState {
    var state = rememberSaveable(saver = MainSpaceState.Saver, init = { MainSpaceState() })
    return state
}
