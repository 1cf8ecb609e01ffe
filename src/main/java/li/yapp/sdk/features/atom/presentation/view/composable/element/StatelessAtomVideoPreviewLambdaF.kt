/*
 * Preview content for a video box that simply draws VideoContentForPreview, ignoring its
 * constraints.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

internal val StatelessAtomVideoPreviewLambdaF: @Composable BoxWithConstraintsScope.() -> Unit = {
    VideoContentForPreview()
}
