/*
 * Gathers the video loading indicator, the loading-error icon and six preview contents into one
 * object. Each is exposed as an internal property named by a running number, so every caller gets
 * the same lambda instance.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

@Suppress("ClassName", "ktlint:property-naming")
object AtomVideoComposableSingletons {
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = AtomVideoLoadingIndicatorLambda
    internal val lambda_2: @Composable () -> Unit = AtomVideoLoadingErrorLambda
    /**
     * lambda_3 to lambda_8 all draw VideoContentForPreview and leave their box scope unused.
     */
    internal val lambda_3: @Composable BoxWithConstraintsScope.() -> Unit = StatelessAtomVideoPreviewLambdaC
    internal val lambda_4: @Composable BoxWithConstraintsScope.() -> Unit = StatelessAtomVideoPreviewLambdaD
    internal val lambda_5: @Composable BoxWithConstraintsScope.() -> Unit = StatelessAtomVideoPreviewLambdaE
    internal val lambda_6: @Composable BoxWithConstraintsScope.() -> Unit = StatelessAtomVideoPreviewLambdaF
    internal val lambda_7: @Composable BoxWithConstraintsScope.() -> Unit = StatelessAtomVideoPreviewLambdaG
    internal val lambda_8: @Composable BoxWithConstraintsScope.() -> Unit = StatelessAtomVideoPreviewLambdaH
}
