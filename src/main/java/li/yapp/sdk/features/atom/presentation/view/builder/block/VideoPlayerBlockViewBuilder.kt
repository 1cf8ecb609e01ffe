/*
 * Renders a video player block by narrowing the blueprint to VideoPlayerBlockViewBlueprint. It
 * passes that blueprint, the modifier, atomInterface and the builder's ExoPlayerInstancePool to
 * the VideoPlayer composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The pool is fixed at construction and handed to every VideoPlayer this builder composes, so all
 * blocks it renders use the same pool instance.
 */
internal class VideoPlayerBlockViewBuilder(
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
) : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // Non-video blueprints throw InvalidParameterException during composition.
        val videoPlayerBlockViewBlueprint = blueprint as? VideoPlayerBlockViewBlueprint
            ?: throw InvalidParameterException("VideoPlayerBlockViewBuilder only supports VideoPlayerBlockViewBlueprint.")

        // The positional atomInterface after named arguments compiles only while modifier,
        // blueprint and exoPlayerInstancePool remain VideoPlayer's first three parameters.
        VideoPlayer(
            modifier = modifier,
            blueprint = videoPlayerBlockViewBlueprint,
            exoPlayerInstancePool = exoPlayerInstancePool,
            atomInterface
        )
    }

}
