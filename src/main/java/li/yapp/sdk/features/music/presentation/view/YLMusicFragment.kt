/*
 * Hosts the music screen. The view model loads the album from the link's url argument. Each loaded
 * album goes both to the music service, through MusicController.setMusic, and to the shared child
 * view model, and the child fragment is added once. MusicController is the child view model's
 * callback: a tapped track is subscribed to the service with its index and then started. Media
 * controller callbacks write each cell's play state and the current times back into the child view
 * model. The browser connects in onViewCreated and disconnects in onDestroyView.
 */
package li.yapp.sdk.features.music.presentation.view

import android.content.ComponentName
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.music.YLMusicService
import li.yapp.sdk.features.music.domain.model.YLMusicCell
import li.yapp.sdk.features.music.domain.model.YLMusicData
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicChildViewModel
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel

/**
 * The music screen of a link: loads the album, shows it in [YLMusicChildFragment] and plays the
 * chosen track through [YLMusicService], which it reaches as a media browser.
 */
class YLMusicFragment : Hilt_YLMusicFragment() {

    /**
     * Lateinit; it must be set before a track is chosen on API 33 or above, where onSelectMusic
     * reads it.
     */
    lateinit var permissionManager: PermissionManager

    private val viewModel: YLMusicViewModel by viewModels()

    /** The screen state shared with the child fragment. */
    val childViewModel = YLMusicChildViewModel()

    /**
     * Created with the fragment, so it outlives each view; connect and disconnect follow the
     * view's lifetime.
     */
    val musicController = MusicController()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply {
            // The child fragment goes into this container, and the error text sits over it, hidden
            // until a load fails.
            addView(FrameLayout(context).apply { id = R.id.music_child_container })
            addView(TextView(context).apply { id = R.id.music_error; visibility = View.GONE })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wires the child view model's taps to the controller before any album arrives.
        childViewModel.callBack = musicController
        viewModel.musicData.observe(viewLifecycleOwner) { data ->
            musicController.setMusic(data)
            childViewModel.setMusicData(data)
            // Only the first album creates the child fragment, so a reload does not add it twice;
            // commitNow makes it exist before the observer returns.
            if (childFragmentManager.findFragmentById(R.id.music_child_container) == null) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.music_child_container, YLMusicChildFragment())
                    .commitNow()
            }
        }
        // A null message hides the error text, so a later successful load clears it.
        viewModel.error.observe(viewLifecycleOwner) { message ->
            val error = view.requireViewById<TextView>(R.id.music_error)
            error.text = message.orEmpty()
            error.visibility = if (message == null) View.GONE else View.VISIBLE
        }
        // Connects while the load is still running; a track chosen before the connection finishes
        // waits in pendingCell.
        musicController.connect()
        // A missing url argument becomes an empty url, which is passed to the view model as it is.
        viewModel.reloadData(requireArguments().getString(YLRouter.ARGUMENT_URL).orEmpty())
    }

    /** The speeds the speed panel offers. */
    fun currentSpeeds(): List<Float> = viewModel.musicData.value?.speeds ?: listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f)

    override fun onDestroyView() {
        // Drops the media callbacks and the subscription before the view and its observers go
        // away.
        musicController.disconnect()
        super.onDestroyView()
    }

    /**
     * Joins the screen to [YLMusicService]: hands it the album, subscribes with the chosen index,
     * sends the transport controls, and marks the cell that plays.
     */
    inner class MusicController : YLMusicChildViewModel.CallBack {
        /**
         * Null while disconnected; connect returns early while it is set, so repeated calls never
         * make a second browser.
         */
        private var browser: MediaBrowserCompat? = null
        /**
         * Set once the browser connects; every transport action does nothing while it is null.
         */
        var mediaController: MediaControllerCompat? = null
            private set
        /**
         * The last album given to setMusic; play does nothing until it is set.
         */
        private var musicData: YLMusicData? = null
        /**
         * The track waiting to start. play sets it, onChildrenLoaded uses it up, and onConnected
         * plays it again if it was chosen before the connection.
         */
        private var pendingCell: YLMusicCell? = null
        /**
         * The album id now subscribed, so the next play or disconnect can unsubscribe it first.
         */
        private var subscribedId: String? = null

        /**
         * Any playback or track change recomputes every cell's state and the times.
         */
        private val controllerCallback = object : MediaControllerCompat.Callback() {
            override fun onPlaybackStateChanged(state: PlaybackStateCompat?) = updateCells()
            override fun onMetadataChanged(metadata: MediaMetadataCompat?) = updateCells()
        }

        private val subscriptionCallback = object : MediaBrowserCompat.SubscriptionCallback() {
            // The subscription's answer is what starts the chosen track by media id; a callback
            // that arrives with no pending cell does nothing.
            override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>, options: Bundle) {
                val cell = pendingCell ?: return
                pendingCell = null
                mediaController?.transportControls?.playFromMediaId(cell.mediaId, null)
            }
        }

        /**
         * Browser and controller are built on the application context, not the activity's.
         */
        fun connect() {
            if (browser != null) return
            browser = MediaBrowserCompat(
                requireContext().applicationContext,
                ComponentName(requireContext().applicationContext, YLMusicService::class.java),
                object : MediaBrowserCompat.ConnectionCallback() {
                    override fun onConnected() {
                        val b = browser ?: return
                        // The controller is made from the session token, which the browser offers
                        // once it is connected.
                        mediaController = MediaControllerCompat(requireContext().applicationContext, b.sessionToken).also {
                            it.registerCallback(controllerCallback)
                        }
                        // A track tapped before the connection finished is played now.
                        pendingCell?.let { play(it) }
                    }
                },
                null,
            ).also { it.connect() }
        }

        /**
         * Undoes connect in reverse order: callbacks, subscription, then the connection. Clearing
         * browser lets a later connect start over.
         */
        fun disconnect() {
            mediaController?.unregisterCallback(controllerCallback)
            subscribedId?.let { browser?.unsubscribe(it) }
            subscribedId = null
            browser?.disconnect()
            browser = null
            mediaController = null
        }

        /** Gives the service the album's tracks under the album's id. */
        fun setMusic(data: YLMusicData) {
            musicData = data
            // Each cell becomes metadata keyed by its media id and carrying its mime type. The
            // service receives the whole list under the album id, the same id that play subscribes
            // to.
            YLMusicService.setMusic(data.id, data.cells.map { cell ->
                val builder = MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, cell.mediaId)
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, cell.title)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, cell.title)
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, cell.artistName)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, cell.artistName)
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, data.albumName)
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, cell.url)
                // A null or empty image url is left out of the metadata.
                if (!cell.imageUrl.isNullOrEmpty()) {
                    builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, cell.imageUrl)
                }
                YLMusicService.MediaMetaData(builder.build(), cell.mimeType)
            })
        }

        /**
         * Example: tapping the third track of album a1 with a connected browser sets pendingCell
         * and drops any old subscription. It then subscribes to a1 with index 2, and playback
         * starts in onChildrenLoaded.
         */
        private fun play(cell: YLMusicCell) {
            val data = musicData ?: return
            val b = browser
            // Not yet connected: the track is kept, and onConnected calls play again with it.
            if (b == null || !b.isConnected) {
                pendingCell = cell
                return
            }
            pendingCell = cell
            // Any earlier subscription is dropped before subscribing again under this album's id
            // with the new index.
            subscribedId?.let { b.unsubscribe(it) }
            subscribedId = data.id
            b.subscribe(data.id, bundleOf(YLMusicService.SUBSCRIPTION_OPTION_MUSIC_INDEX to cell.index), subscriptionCallback)
        }

        /**
         * Example: with state PLAYING and current media id m2, the m2 cell becomes Play and the
         * current cell, and all others become Stop. If m2 is paused or buffering, or there is no
         * state, it becomes Pause.
         */
        private fun updateCells() {
            val controller = mediaController ?: return
            val state = controller.playbackState?.state
            val mediaId = controller.metadata?.description?.mediaId
            childViewModel.cells.value?.forEach { cell ->
                cell.playState.value = when {
                    cell.mediaId != mediaId -> YLMusicCell.PlayState.Stop
                    state == PlaybackStateCompat.STATE_PLAYING -> YLMusicCell.PlayState.Play
                    else -> YLMusicCell.PlayState.Pause
                }
                if (cell.mediaId == mediaId) childViewModel.setCurrentCell(cell)
            }
            // The current track's elapsed and remaining time, once its duration is known.
            val duration = controller.metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) ?: 0L
            // Times stay as they are when there is no track, the current cell is not the one
            // playing, or the duration is not positive. Example: a duration of 185000 ms at
            // position 65000 ms shows 01:05 elapsed and 02:00 left.
            if (mediaId == null || childViewModel.currentCell.value?.mediaId != mediaId || duration <= 0) return
            val position = controller.playbackState?.position ?: 0L
            childViewModel.currentTimeText.value = DateUtils.formatElapsedTime(position / 1000)
            // Clamped at zero, so a position past the duration shows 00:00 rather than a negative
            // time.
            childViewModel.restTimeText.value = DateUtils.formatElapsedTime((duration - position).coerceAtLeast(0L) / 1000)
        }

        /**
         * On API 33 and above the notification permission is requested first; its result is
         * ignored, and the track plays either way.
         */
        override fun onSelectMusic(cell: YLMusicCell) {
            if (Build.VERSION.SDK_INT >= 33) {
                permissionManager.request(listOf(PermissionManager.Permission.POST_NOTIFICATIONS)) {}
            }
            play(cell)
        }

        override fun onPlayButtonClick() {
            val controls = mediaController?.transportControls ?: return
            // Playing pauses; any other state, including none, plays.
            if (mediaController?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING) controls.pause() else controls.play()
        }

        override fun onSkipButtonClick() {
            mediaController?.transportControls?.skipToNext()
        }

        override fun onPrevButtonClick() {
            mediaController?.transportControls?.skipToPrevious()
        }

        override fun onPlayerBarButtonClick() = onPlayButtonClick()

        override fun onPlayerBarClick() {
        }

        /** Applies [speed] to the player and shows it as the current speed. */
        fun onChangeSpeed(speed: Float) {
            // The speed is shown before it is sent, and it is shown even when no controller is
            // connected.
            childViewModel.onChangeSpeed(speed)
            mediaController?.transportControls?.setPlaybackSpeed(speed)
        }
    }
}
