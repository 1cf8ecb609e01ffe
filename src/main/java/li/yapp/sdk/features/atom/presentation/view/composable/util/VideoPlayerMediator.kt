/*
 * Coordinates which of several media3 players registered for one Block should play, according to
 * videoPlayType. Players are added with a priority and kept sorted ascending. Adding or removing a
 * player, changing playWhenReady or, in sequential mode, a player reaching STATE_ENDED can trigger
 * updatePlayback, which picks players and hands them to startPlayer. startPlayer sets the repeat
 * mode, prepares or rewinds the player, and restores any position saved when a playing player was
 * removed. Players are held through soft references, and updatePlayback drops entries whose
 * reference was cleared.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.media3.common.C
import androidx.media3.common.Player
import li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
import li.yapp.sdk.core.presentation.extension.doOnPlaybackStateReady
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance.VideoPlayType
import li.yapp.sdk.features.atom.domain.entity.block.Block
import java.lang.ref.SoftReference
import java.util.WeakHashMap

class VideoPlayerMediator {

    private var _playWhenReady: Boolean = false
    private val entries = mutableListOf<PlayerEntry>()
    /**
     * Saved positions are keyed by priority rather than by player, so any entry later started with
     * that priority consumes the value.
     */
    private val resumePositions = HashMap<Int, Long>()
    /**
     * Pending ready callbacks per player; weak keys let a collected player's entry disappear.
     */
    private val disposables = WeakHashMap<Player, DoOnPlaybackStateReadyDisposable>()

    /**
     * The single chosen player for the PLAY_ONE modes, set by selectPlayer or by the sequential
     * advance.
     */
    private var currentPlayer: SoftReference<Player?> = SoftReference(null)

    var videoPlayType: VideoPlayType = VideoPlayType.PLAY_ONE_ONCE
    var playWhenReady: Boolean
        get() = _playWhenReady
        set(value) {
            // Assigning the same value again does nothing, so repeated calls don't restart
            // players.
            if (_playWhenReady != value) {
                _playWhenReady = value
                updatePlayback(playWhenReady)
            }
        }

    fun addPlayer(priority: Int, player: Player) {
        if (videoPlayType == VideoPlayType.PLAY_ONE_SEQUENTIAL) {
            // The end listener is attached only if the mode is sequential at the time of adding.
            player.addListener(listener)
        }
        // Re-adding the same instance replaces its entry, so its priority is updated without
        // duplicates.
        entries.removeIf { it.getPlayer() === player }
        entries += PlayerEntry(priority, player)

        if (entries.size > 1) {
            // Stable sort: equal priorities keep insertion order; priorities 2 then 0 become 0, 2.
            entries.sortBy { it.priority }
        }

        // A player that is already playing keeps running undisturbed
        when (val current = currentPlayer.get()) {
            null -> Unit
            else -> if (current.playbackState == Player.STATE_READY) {
                return
            }
        }

        updatePlayback(playWhenReady)
    }

    fun removePlayer(player: Player) {
        val entry = entries.find {
            it.getPlayer() == player
        } ?: return

        // Cancels a pending seek so the removed player is not started later.
        disposables.remove(player)?.dispose()

        if (player.playbackState == Player.STATE_READY) {
            // Example: removed at 12000 ms with priority 3 stores 12000 under key 3.
            resumePositions[entry.priority] = player.currentPosition
        }
        player.playWhenReady = false
        player.removeListener(listener)

        entries.remove(entry)

        // Removing a player that isn't current leaves the others' playback as it is.
        if (currentPlayer.get() == player) {
            currentPlayer.clear()
            updatePlayback(playWhenReady)
        }
    }

    private fun updatePlayback(playWhenReady: Boolean) {
        entries.removeIf {
            it.getPlayer() == null
        }

        // Pausing keeps currentPlayer, so resuming picks the same player again.
        if (!playWhenReady) {
            entries.forEach {
                it.getPlayer()?.playWhenReady = false
            }
            return
        }

        when (videoPlayType) {
            VideoPlayType.PLAY_ONE_ONCE -> {
                val current = currentPlayer.get()
                when {
                    current != null && current.playbackState == Player.STATE_READY -> {
                        startPlayer(current)
                    }
                    else -> selectPlayer {
                        // The first entry starts unless it is the current player and has already
                        // ended, so a finished video is not replayed.
                        it != current || it.playbackState != Player.STATE_ENDED
                    }
                }
            }
            VideoPlayType.PLAY_ONE_REPEAT -> {
                when (val current = currentPlayer.get()) {
                    // With no current player the first entry starts; otherwise the current one
                    // keeps looping.
                    null -> selectPlayer { true }
                    else -> startPlayer(current)
                }
            }
            VideoPlayType.PLAY_ONE_SEQUENTIAL -> {
                when (val current = currentPlayer.get()) {
                    null -> selectPlayer { true }
                    else -> {
                        if (current.playbackState == Player.STATE_ENDED) {
                            // If current is the last entry, getOrNull returns null and nothing
                            // starts; if current is missing, index -1 gives entry 0.
                            val nextPlayer = entries
                                .indexOfFirst { it.getPlayer() == current }
                                .let { index -> entries.getOrNull(index + 1)?.getPlayer() }
                            if (nextPlayer != null) {
                                current.playWhenReady = false
                                currentPlayer = SoftReference(nextPlayer)
                                startPlayer(nextPlayer)
                            }
                        } else {
                            startPlayer(current)
                        }
                    }
                }
            }
            VideoPlayType.PLAY_ALL_ONCE -> {
                // Ended players are skipped, so each plays through once.
                entries.mapNotNull {
                    it.getPlayer()
                }.filter {
                    it.playbackState != Player.STATE_ENDED
                }.forEach {
                    startPlayer(it)
                }
            }
            VideoPlayType.PLAY_ALL_REPEAT -> {
                entries.mapNotNull {
                    it.getPlayer()
                }.forEach {
                    startPlayer(it)
                }
            }
        }
    }

    private fun startPlayer(player: Player) {
        @Player.RepeatMode val repeatMode = when (videoPlayType) {
            VideoPlayType.PLAY_ONE_ONCE,
            VideoPlayType.PLAY_ONE_SEQUENTIAL,
            VideoPlayType.PLAY_ALL_ONCE -> Player.REPEAT_MODE_OFF
            VideoPlayType.PLAY_ONE_REPEAT,
            VideoPlayType.PLAY_ALL_REPEAT -> Player.REPEAT_MODE_ONE
        }
        player.repeatMode = repeatMode

        // An idle player must be prepared before it can play. An ended one is rewound to the start.
        when (player.playbackState) {
            Player.STATE_IDLE -> player.prepare()
            // An idle player must be prepared and an ended one is rewound before it can play
            // again.
            Player.STATE_ENDED -> player.seekToDefaultPosition()
            else -> Unit
        }

        // Position saved when the player was removed while playing, if any
        val resumePosition = entries.find {
            it.getPlayer() == player
        }?.let {
            // Removing the value means a saved position is applied only once.
            resumePositions.remove(it.priority)
        } ?: C.TIME_UNSET

        // Keeps at most one pending callback per player.
        disposables.remove(player)?.dispose()

        if (resumePosition != C.TIME_UNSET) {
            val disposable = player.doOnPlaybackStateReady {
                player.seekTo(resumePosition)
                player.playWhenReady = true
            }
            if (disposable != null) {
                // Kept so removePlayer or a later start can cancel the deferred seek.
                disposables[player] = disposable
            }
        } else {
            player.playWhenReady = true
        }
    }

    private fun selectPlayer(predicate: (Player) -> Boolean) {
        entries.mapNotNull {
            it.getPlayer()
        }.forEachIndexed { i, player ->
            if (i == 0 && predicate(player)) {
                startPlayer(player)
                currentPlayer = SoftReference(player)
            } else {
                player.playWhenReady = false
            }
        }
    }

    // Moves on to the next player once the current one has finished
    private val listener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // In sequential mode this advances to the next entry once the current one ends.
                Player.STATE_ENDED -> updatePlayback(_playWhenReady)
            }
        }
    }

    private class PlayerEntry(val priority: Int, player: Player) {
        /**
         * A soft reference, so an entry never keeps its player alive; getPlayer returns null once
         * cleared.
         */
        private val playerRef = SoftReference(player)
        fun getPlayer(): Player? = playerRef.get()
    }

    companion object {
        private val mediators = WeakHashMap<Block, VideoPlayerMediator>()

        /**
         * One shared mediator per Block; the weak key lets it be discarded once the Block is no
         * longer strongly reachable.
         */
        fun instanceForBlock(block: Block): VideoPlayerMediator {
            var mediator = mediators[block]
            if (mediator == null) {
                mediator = VideoPlayerMediator()
                mediators[block] = mediator
            }
            return mediator
        }
    }
}
