/*
 * Bridges a generic ViewBlueprint to the VideoItemA composable. It follows the same
 * cast-then-forward pattern as the other item builders, and it also carries an
 * ExoPlayerInstancePool supplied at construction. Every Content call made through one builder
 * instance hands that same pool to the composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VideoItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class VideoItemAComposeViewBuilder(
    private val exoPlayerInstancePool: ExoPlayerInstancePool
) : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // Any blueprint other than VideoItemAViewBlueprint fails the safe cast and throws
        // InvalidParameterException during composition, before the pool is used.
        val videoItemAViewBlueprint = blueprint as? VideoItemAViewBlueprint
            ?: throw InvalidParameterException("VideoItemAComposeViewBuilder only supports VideoItemAViewBlueprint.")

        // The pool is passed through unchanged. Which pool the composable sees is therefore
        // decided entirely by whoever constructed this builder.
        VideoItemA(
            modifier = modifier,
            blueprint = videoItemAViewBlueprint,
            exoPlayerInstancePool = exoPlayerInstancePool,
            atomInterface = atomInterface
        )
    }
}
