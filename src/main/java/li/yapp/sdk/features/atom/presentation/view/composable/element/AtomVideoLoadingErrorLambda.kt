/*
 * Provides the content shown when a video fails to load: a 32dp reload icon tinted white. Its
 * content description is read from a string resource so accessibility services can announce the
 * error.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R

internal val AtomVideoLoadingErrorLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_reload),
        contentDescription = stringResource(R.string.atom_message_video_loading_error),
        modifier = Modifier.size(32.dp),
        tint = Color.White,
    )
}
