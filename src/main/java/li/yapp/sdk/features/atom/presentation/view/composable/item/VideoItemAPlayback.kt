/*
 * Links a video item's player to its block's VideoPlayerMediator. ActiveChangeHandler adds or
 * removes the player as the item comes on or goes off screen, and scrollPlaybackEffect sets the
 * mediator's playing flag from the scroll state.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator

/**
 * Called when the video item comes on or goes off screen: its player joins the block's mediator
 * (at the item's priority), which plays it as the play type says, or leaves it and pauses.
 */
class ActiveChangeHandler(
    private val videoPlayerMediator: VideoPlayerMediator,
    private val videoItemBlueprint: VideoItemAViewBlueprint,
    private val pooledPlayer: ExoPlayer,
) : (Boolean) -> Unit {
    /**
     * Because the class is a (Boolean) -> Unit, it can be passed wherever a plain active callback
     * is expected.
     */
    override fun invoke(active: Boolean) {
        if (active) {
            videoPlayerMediator.addPlayer(videoItemBlueprint.priority, pooledPlayer)
        } else {
            videoPlayerMediator.removePlayer(pooledPlayer)
        }
    }
}

/** The block's videos play while the space is not scrolling, and pause while it is. */
internal fun scrollPlaybackEffect(videoPlayerMediator: VideoPlayerMediator, isScrollInProgress: Boolean) {
    // True once scrolling stops, false while it runs.
    videoPlayerMediator.playWhenReady = !isScrollInProgress
}
