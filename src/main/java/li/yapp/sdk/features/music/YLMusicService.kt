/*
 * Runs a background music player that exposes a media browser and a media session. Callers
 * register playlists through the companion's setMusic. A browser subscription to one of those ids
 * copies it into playList and the session queue. MediaSessionCallback then turns transport
 * commands into ExoPlayer operations on the track at currentIndex, rebuilding the player on each
 * change of track. Every metadata or playback state the service publishes comes back through
 * mediaControllerCallback, which rebuilds the media notification and moves the service in or out
 * of the foreground. Fast-forward, rewind and position updates run as main-thread timers that
 * repeatedly seek or republish the state.
 */
package li.yapp.sdk.features.music

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver

import com.bumptech.glide.request.target.CustomTarget

import androidx.media.MediaBrowserServiceCompat

import java.util.concurrent.TimeUnit

import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player

import kotlin.math.min

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.support.YLExoPlayer
import li.yapp.sdk.support.YLGlideSupport

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * One instance owns one MediaSessionCompat, created in onCreate; its token lets browser clients
 * connect through onGetRoot and subscribe with onLoadChildren.
 */
class YLMusicService : MediaBrowserServiceCompat() {

    /**
     * The MIME type travels beside the metadata because YLExoPlayer.createPlayer takes it
     * separately from the URI. When a track finishes loading, its playList entry is replaced by a
     * copy whose metadata also carries the duration.
     */
    data class MediaMetaData(var mediaMetadata: MediaMetadataCompat, val mimeType: String)

    /**
     * Null until onCreate runs; nearly every use goes through ?., so calls made before creation do
     * nothing.
     */
    var mediaSession: MediaSessionCompat? = null

    companion object {
        private val TAG = YLMusicService::class.simpleName ?: ""
        /**
         * Both custom actions are handled in onCustomAction; the option key is read from
         * subscription options in the three-argument onLoadChildren.
         */
        const val CUSTOM_ACTION_STOP_FADE_OUT = "CUSTOM_ACTION_STOP_FADE_OUT"
        const val CUSTOM_ACTION_KILL_SERVICE = "CUSTOM_ACTION_KILL_SERVICE"
        const val SUBSCRIPTION_OPTION_MUSIC_INDEX = "SUBSCRIPTION_OPTION_MUSIC_INDEX"

        /**
         * Returned by onGetRoot to every client, and the only top-level key of musicMap.
         */
        private const val MEDIA_ROOT_ID = "MEDIA_ROOT_ID"

        /**
         * Put into every playback state built here, so controllers see the same set of actions
         * whatever the current state is.
         */
        private const val PLAYBACK_ACTIONS = PlaybackStateCompat.ACTION_STOP or
                PlaybackStateCompat.ACTION_PAUSE or
                PlaybackStateCompat.ACTION_PLAY or
                PlaybackStateCompat.ACTION_PLAY_PAUSE or
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED or
                PlaybackStateCompat.ACTION_FAST_FORWARD or
                PlaybackStateCompat.ACTION_REWIND or
                PlaybackStateCompat.ACTION_SEEK_TO

        /**
         * Lives in the companion object, so it is shared by every service instance. Its inner map
         * holds each playlist by media id in insertion order.
         */
        private val musicMap: LinkedHashMap<String, LinkedHashMap<String, List<MediaMetaData>>> = linkedMapOf(
            MEDIA_ROOT_ID to linkedMapOf()
        )

        /**
         * Registers or replaces the playlist for mediaId. A service whose playList already holds a
         * copy does not see the change until that id is loaded again.
         */
        fun setMusic(mediaId: String, mediaItems: List<MediaMetaData>) {
            musicMap[MEDIA_ROOT_ID]?.put(mediaId, mediaItems)
        }
    }

    /**
     * Index into playList of the track initExoPlayer builds the player for; set from subscription
     * options, onPlayFromMediaId and the skip methods.
     */
    private var currentIndex = 0
    /**
     * Keeps the handler of the 500 ms position loop so that onIsPlayingChanged(false) can cancel
     * its pending runnable.
     */
    private var positionHandler: Handler? = null
    /**
     * Registered on the session's own controller in onCreate, so every setMetadata and
     * setPlaybackState call made by this service comes back here and refreshes the notification.
     */
    private val mediaControllerCallback = object : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
            createNotification(this@YLMusicService)
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            createNotification(this@YLMusicService)
        }
    }

    /**
     * The playlist currently loaded: filled by onLoadChildren, indexed by currentIndex, with
     * entries replaced in place once a duration is known.
     */
    private val playList = mutableListOf<MediaMetaData>()

    /**
     * Runs the same id check as the two-argument overload; super then hands over to that overload,
     * which is MediaBrowserServiceCompat's default, and only afterwards is the start index read,
     * defaulting to 0 when the option is absent.
     */
    override fun onLoadChildren(
        parentMediaId: String,
        result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>,
        options: Bundle,
    ) {
        // An unknown id gets a null result, which the browser library reports to the subscriber as
        // an error.
        if (parentMediaId != MEDIA_ROOT_ID && musicMap[MEDIA_ROOT_ID]?.containsKey(parentMediaId) != true) {
            result.sendResult(null)
            return
        }
        super.onLoadChildren(parentMediaId, result, options)
        currentIndex = options.getInt(SUBSCRIPTION_OPTION_MUSIC_INDEX, 0)
    }

    override fun onLoadChildren(parentMediaId: String, result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>) {
        if (parentMediaId != MEDIA_ROOT_ID && musicMap[MEDIA_ROOT_ID]?.containsKey(parentMediaId) != true) {
            result.sendResult(null)
            return
        }

        // The list is cleared before the lookup. A root subscription passes the check above but is
        // not a key of the inner map, so playList ends up empty and an empty list is sent.
        playList.run {
            clear()
            addAll(musicMap[MEDIA_ROOT_ID]?.get(parentMediaId) ?: return@run)
        }

        // Each track is offered as playable only, never as browsable.
        result.sendResult(playList.map {
            MediaBrowserCompat.MediaItem(it.mediaMetadata.description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
        })

        // Queue ids are list positions, so queue id n is the track at currentIndex n.
        val queue = playList.mapIndexed { index, mediaMetaData ->
            MediaSessionCompat.QueueItem(mediaMetaData.mediaMetadata.description, index.toLong())
        }

        mediaSession?.run {
            this.setQueue(queue)
        }

        // When nothing is playing, prepare then pause build a player for currentIndex and publish
        // a paused state, so the notification and controllers show the track. While something is
        // playing, the running track is left alone even though the queue was replaced.
        val st = mediaSession?.controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING
        if (!st) {
            mediaSession?.run {
                this.controller?.transportControls?.prepare()
                this.controller?.transportControls?.pause()
            }
        }
    }

    /**
     * Builds the media notification from the session's current metadata and state; it runs on
     * every metadata or state change through mediaControllerCallback.
     */
    private fun createNotification(service: YLMusicService) {
        val mediaMetaData = service.mediaSession?.controller?.metadata

        val description = mediaMetaData?.description

        // Nothing is shown while the session is inactive and has no metadata yet, for example
        // right after onCreate.
        if (service.mediaSession?.isActive != true && mediaMetaData == null) {
            return
        }

        val context = service.applicationContext ?: return

        // 終了後、リプレイのとき再開しないようにする
        val state = service.mediaSession?.controller?.playbackState?.state
        // A stopped state removes the notification instead of updating it.
        if (state == PlaybackStateCompat.STATE_STOPPED) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } else {
            val isPlaying = service.mediaSession?.controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING

            // Tapping the notification brings YLMainActivity forward, clearing activities above an
            // existing instance instead of stacking a new one.
            val intent = Intent(context, YLMainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            val pendingIntent =
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // Posted on the silent channel. Actions are added in the order previous, play or
            // pause, next, so setShowActionsInCompactView(0, 1, 2) shows all three in compact
            // view.
            val notificationBuilder =
                NotificationCompat.Builder(context, service.getString(R.string.notification_channel_silent_id)).apply {
                    setContentIntent(pendingIntent)
                    setContentTitle(description?.title)
                    setContentText(description?.subtitle)
                    setSubText(description?.description)
                    setPriority(NotificationCompat.PRIORITY_HIGH)
                    setSmallIcon(R.drawable.notification_small)
                    setStyle(androidx.media.app.NotificationCompat.MediaStyle().also {
                        it.setMediaSession(service.mediaSession?.sessionToken)
                        it.setShowActionsInCompactView(0, 1, 2)
                    })

                    // Each pending intent carries its playback action as a media-button event;
                    // when one arrives in onStartCommand, handleIntent dispatches it to
                    // MediaSessionCallback.
                    val mMute = NotificationCompat.Action(R.drawable.ico_prev, "prev", MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS))
                    addAction(mMute)

                    // The middle button follows the state read above: pause while playing, play
                    // otherwise.
                    if (isPlaying) {
                        val mCancel = NotificationCompat.Action(R.drawable.ico_stop, "pause", MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_PAUSE))
                        addAction(mCancel)
                    } else {
                        val mCancel = NotificationCompat.Action(R.drawable.ico_play, "play", MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_PLAY))
                        addAction(mCancel)
                    }

                    val mEdit = NotificationCompat.Action(R.drawable.ico_next, "next", MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_SKIP_TO_NEXT))
                    addAction(mEdit)
                }

            // Without artwork the notification is posted at once under id 1. When not playing,
            // STOP_FOREGROUND_DETACH keeps the notification visible but takes the service out of
            // the foreground, so a paused player no longer holds it there.
            if (description?.iconUri == null) {
                service.startForeground(1, notificationBuilder.build())

                if (!isPlaying) {
                    service.stopForeground(Service.STOP_FOREGROUND_DETACH)
                }
            } else {
                // With artwork the notification is posted from onResourceReady, after the bitmap
                // arrives. The playing state is read again there because it may have changed while
                // the image loaded.
                YLGlideSupport.with(context)
                    .load(description.iconUri?.toString() ?: "", object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                            notificationBuilder.setLargeIcon(resource)

                            val notification = notificationBuilder.build()

                            service.startForeground(1, notification)

                            val isPlaying = service.mediaSession?.controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING
                            if (!isPlaying) {
                                service.stopForeground(Service.STOP_FOREGROUND_DETACH)
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }
    }

    /**
     * The session is built here, before any client can bind, so onGetRoot, onLoadChildren and
     * onStartCommand find it set.
     */
    override fun onCreate() {
        super.onCreate()

        val mediaSession = MediaSessionCompat(baseContext, TAG).apply {
            this.setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                        MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
            )
            // The initial STATE_NONE state still lists every action, so controllers may send
            // prepare or play before any track is loaded.
            val stateBuilder = PlaybackStateCompat.Builder()
                .setActions(PLAYBACK_ACTIONS)
                .setState(PlaybackStateCompat.STATE_NONE, 0, 0f, 0L)

            this.setPlaybackState(stateBuilder.build())
            // Handler() binds to the looper of the calling thread, which is the main thread in
            // onCreate, so session callbacks and the players they build run there.
            this.setCallback(MediaSessionCallback(), Handler())
            // Setting the token is what lets browser clients connect to this session.
            this@YLMusicService.setSessionToken(sessionToken)
            this.controller?.registerCallback(mediaControllerCallback)
        }

        // mediaControllerCallback reads this field through createNotification, so it only sees the
        // session once this assignment has run.
        this.mediaSession = mediaSession
    }

    /**
     * Every client gets the same root whatever its package or uid, with no extras.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot {
        return MediaBrowserServiceCompat.BrowserRoot(MEDIA_ROOT_ID, null)
    }

    /**
     * Media-button intents from the notification arrive here. START_NOT_STICKY means the system
     * will not recreate the service with a null intent after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (mediaSession == null) return Service.START_NOT_STICKY

        MediaButtonReceiver.handleIntent(mediaSession, intent)
        return Service.START_NOT_STICKY
    }

    /**
     * Inner class, so it can read and change the service's playList, currentIndex, mediaSession
     * and positionHandler; it owns the one player instance.
     */
    private inner class MediaSessionCallback : MediaSessionCompat.Callback() {
        /**
         * Replaced on every initExoPlayer call, after the previous instance is stopped and
         * released.
         */
        var player: androidx.media3.exoplayer.ExoPlayer? = null

        /**
         * Timers started by onRewind and onFastForward; play, pause and player rebuilds dispose
         * them so that seeking stops.
         */
        var rewindDisposable: Disposable? = null

        var fastForwardDisposable: Disposable? = null

        /**
         * Finds the track by media id, rebuilds the player for it and starts playback. The PLAYING
         * state is only published through onPrepared, once loading ends with a known duration.
         */
        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            super.onPlayFromMediaId(mediaId, extras)
            // 不正なindexの場合無視する
            run loop@{
                // Example: with three tracks and a mediaId that matches none, the loop reaches
                // index 2 and returns from the whole method, leaving the current player running; a
                // match at index 1 sets currentIndex to 1 and leaves only the labelled block.
                playList.forEachIndexed { index, mediaMetaData ->
                    if (mediaId == mediaMetaData.mediaMetadata.description?.mediaId) {
                        currentIndex = index
                        return@loop
                    }
                    if (index == playList.size - 1) {
                        return
                    }
                }
            }

            initExoPlayer {
                mediaSession?.setPlaybackState(PlaybackStateCompat.Builder()
                    .setActions(PLAYBACK_ACTIONS)
                    .setState(PlaybackStateCompat.STATE_PLAYING, player?.currentPosition ?: 0L, player?.playbackParameters?.speed ?: 1f)
                    .build())
            }
            // playWhenReady is set before loading ends, so the player starts by itself once it is
            // ready; the session becomes active right away.
            player?.setPlayWhenReady(true)
            mediaSession?.isActive = true
        }

        /**
         * Seek timers are stopped first. A second pause then returns early without publishing
         * state again.
         */
        override fun onPause() {
            super.onPause()

            rewindDisposable?.run {
                if (!this.isDisposed) {
                    this.dispose()
                }
            }
            fastForwardDisposable?.run {
                if (!this.isDisposed) {
                    this.dispose()
                }
            }

            val st = mediaSession?.controller?.playbackState?.state
            if (st == PlaybackStateCompat.STATE_PAUSED) return

            player?.setPlayWhenReady(false)

            mediaSession?.run {
                // 再生中の音楽を一時停止(play->pause)へ変更
                this.isActive = false
                // Speed 0 in the paused state tells controllers that the position is not
                // advancing.
                val state = PlaybackStateCompat.Builder()
                    .setActions(PLAYBACK_ACTIONS)
                    .setState(
                        PlaybackStateCompat.STATE_PAUSED,
                        player?.currentPosition ?: 0L,
                        0f
                    )
                    .build()
                this.setPlaybackState(state)
            }
        }

        override fun onSeekTo(pos: Long) {
            super.onSeekTo(pos)
            // seek可能範囲をコントロールする現時点ではExoPlayerの最後100msにseek出来ないようにする
            val duration = player?.duration ?: 0L
            // Example: for a 180000 ms track, seeking to 190000 gives 179900 and seeking to -1000
            // gives 0. With no player the duration is 0, so every position becomes 0.
            val seekPosition = min(pos, duration - 100).coerceAtLeast(0L)
            player?.seekTo(seekPosition)
            // Republishes the current state with the new position so controllers redraw their
            // progress at once.
            this.updatePlaybackState()
        }

        /**
         * Keeps play or pause across the skip. While playing it restarts through
         * onPlayFromMediaId; otherwise it only rebuilds the player and republishes the unchanged
         * state. Example: paused at index 1 of 3 tracks, the index becomes 2 and the player is
         * prepared for it without starting.
         */
        override fun onSkipToNext() {
            super.onSkipToNext()

            // 最後のmusicは無視する
            if (currentIndex == playList.size - 1) {
                return
            }

            val st = mediaSession?.controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING

            currentIndex += 1

            if (st) {
                onPlayFromMediaId(playList[currentIndex].mediaMetadata.description?.mediaId, null)
            } else {
                this.onPrepare()
                this.updatePlaybackState()
            }
        }

        /**
         * Mirror of onSkipToNext; it always moves one track back and never restarts the current
         * track from its start.
         */
        override fun onSkipToPrevious() {
            super.onSkipToPrevious()

            // 最初のmusicは無視する
            if (currentIndex == 0) {
                return
            }

            val st = mediaSession?.controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING

            currentIndex -= 1
            if (st) {
                onPlayFromMediaId(playList[currentIndex].mediaMetadata.description?.mediaId, null)
            } else {
                this.onPrepare()
                this.updatePlaybackState()
            }
        }

        /**
         * Rebuilds the player for currentIndex without starting it and publishes its metadata. No
         * playback state is set here, so callers that need one set it themselves.
         */
        override fun onPrepare() {
            super.onPrepare()

            initExoPlayer {
                // NoOp
            }
        }

        /**
         * Resumes the existing player after a pause. onStop releases the player, so from a STOPPED
         * state a new one is built through onPlayFromMediaId instead.
         */
        override fun onPlay() {
            super.onPlay()

            rewindDisposable?.run {
                if (!this.isDisposed) {
                    this.dispose()
                }
            }
            fastForwardDisposable?.run {
                if (!this.isDisposed) {
                    this.dispose()
                }
            }

            val st = mediaSession?.controller?.playbackState?.state
            if (st == PlaybackStateCompat.STATE_PLAYING) return

            if (st == PlaybackStateCompat.STATE_STOPPED) {
                // getOrNull keeps an empty playlist from throwing here.
                playList.getOrNull(currentIndex)?.let {
                    onPlayFromMediaId(it.mediaMetadata.description?.mediaId, null)
                    return
                }
            }

            mediaSession?.isActive = true

            player?.setPlayWhenReady(true)

            mediaSession?.run {
                val state = PlaybackStateCompat.Builder()
                    .setActions(PLAYBACK_ACTIONS)
                    .setState(
                        PlaybackStateCompat.STATE_PLAYING,
                        player?.currentPosition ?: 0L,
                        player?.playbackParameters?.speed ?: 1f
                    ).build()

                this.setPlaybackState(state)
            }
        }

        /**
         * The released player stays in the field until initExoPlayer replaces it, which is why
         * onPlay sends a STOPPED state through onPlayFromMediaId.
         */
        override fun onStop() {
            super.onStop()
            this.player?.stop()
            this.player?.release()

            mediaSession?.isActive = false

            mediaSession?.run {
                val state = PlaybackStateCompat.Builder()
                    .setActions(PLAYBACK_ACTIONS)
                    .setState(PlaybackStateCompat.STATE_STOPPED, 0, 0.0f)
                    .build()
                // Publishing STOPPED makes createNotification remove the notification.
                this.setPlaybackState(state)
            }
        }

        /**
         * Only the player changes. The new speed appears in the next playback state published, and
         * initExoPlayer carries it over to the next track.
         */
        override fun onSetPlaybackSpeed(speed: Float) {
            super.onSetPlaybackSpeed(speed)
            this.player?.setPlaybackParameters(PlaybackParameters(speed))
        }

        /**
         * Publishes FAST_FORWARDING and starts a timer that runs until onPlay, onPause or a player
         * rebuild disposes it.
         */
        override fun onFastForward() {
            super.onFastForward()

            mediaSession?.run {
                val state = PlaybackStateCompat.Builder()
                    .setActions(PLAYBACK_ACTIONS)
                    .setState(
                        PlaybackStateCompat.STATE_FAST_FORWARDING,
                        player?.currentPosition ?: 0L,
                        player?.playbackParameters?.speed ?: 0f
                    ).build()

                this.setPlaybackState(state)
            }

            // 100ミリ秒ごとに1秒先へシーク
            fastForwardDisposable?.dispose()
            // Each 100 ms tick seeks 1000 ms ahead through onSeekTo, on the main thread where the
            // player lives. Starting at 30000 ms, one second of ticks reaches about 40000.
            // updatePlaybackState keeps the FAST_FORWARDING state while refreshing the position,
            // and the clamp stops it 100 ms before the end.
            fastForwardDisposable = Observable.interval(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    this.onSeekTo((this.player?.currentPosition ?: 0L) + 1000)
                }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING)
        }

        /**
         * Same scheme backwards. onSeekTo clamps at 0, so near the start the ticks keep seeking to
         * 0 until the timer is disposed.
         */
        override fun onRewind() {
            super.onRewind()

            mediaSession?.run {
                val state = PlaybackStateCompat.Builder()
                    .setActions(PLAYBACK_ACTIONS)
                    .setState(
                        PlaybackStateCompat.STATE_REWINDING,
                        player?.currentPosition ?: 0L,
                        player?.playbackParameters?.speed ?: 1f
                    ).build()

                this.setPlaybackState(state)
            }

            // 100ミリ秒ごとに1秒前へシーク
            rewindDisposable?.dispose()
            rewindDisposable = Observable.interval(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    this.onSeekTo((this.player?.currentPosition ?: 0L) - 1000)
                }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING)
        }

        override fun onCustomAction(action: String?, extras: Bundle?) {
            super.onCustomAction(action, extras)
            // Fades the volume from its current level to 0 over 1000 ms, then stops. It is skipped
            // when already paused or stopped.
            if (action == CUSTOM_ACTION_STOP_FADE_OUT) {
                val state = mediaSession?.controller?.playbackState?.state
                if (state == PlaybackStateCompat.STATE_PAUSED || state == PlaybackStateCompat.STATE_STOPPED) return

                ValueAnimator.ofFloat(this.player?.volume ?: 1f, 0f).apply {
                    this.duration = 1000
                    this.addUpdateListener { animation ->
                        player?.setVolume(animation.animatedValue as Float)
                    }
                    this.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animator: Animator) {
                            super.onAnimationEnd(animator)
                            this@MediaSessionCallback.onStop()
                        }
                    })
                }.start()
            } else if (action == CUSTOM_ACTION_KILL_SERVICE) {
                // When not playing, the service leaves the foreground and stops at once. Either
                // way a fade starts, and its end stops the player and repeats the teardown.
                val isPlaying = mediaSession?.controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING
                if (!isPlaying) {
                    // Once unregistered, later state changes no longer rebuild the notification.
                    mediaSession?.controller?.unregisterCallback(mediaControllerCallback)
                    this@YLMusicService.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                    this@YLMusicService.stopSelf()
                }

                ValueAnimator.ofFloat(this.player?.volume ?: 1f, 0f).apply {
                    this.duration = 1000
                    this.addUpdateListener { animation ->
                        player?.setVolume(animation.animatedValue as Float)
                    }
                    this.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animator: Animator) {
                            super.onAnimationEnd(animator)
                            this@MediaSessionCallback.onStop()
                            mediaSession?.controller?.unregisterCallback(mediaControllerCallback)
                            this@YLMusicService.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                            this@YLMusicService.stopSelf()
                        }
                    })
                }.start()
            }
        }

        /**
         * Disposes the seek timers, replaces the player with a new one for playList[currentIndex]
         * and carries the playback speed across. currentIndex must be a valid index, since
         * playList is indexed directly. onPrepared runs later from the listener, after this method
         * has returned.
         */
        private fun initExoPlayer(onPrepared: () -> Unit) {
            rewindDisposable?.run {
                if (!this.isDisposed) {
                    this.dispose()
                }
            }

            fastForwardDisposable?.run {
                if (!this.isDisposed) {
                    this.dispose()
                }
            }

            // Read before release; with no previous player the speed defaults to 1.0.
            val playSpeed = player?.playbackParameters?.speed ?: 1.0f

            player?.stop()
            player?.release()

            player = YLExoPlayer.createPlayer(
                context = this@YLMusicService.applicationContext,
                url = playList[currentIndex].mediaMetadata.description.mediaUri?.toString(),
                mimeType = playList[currentIndex].mimeType,
                isLoop = false,
                listener = object : Player.Listener {
                    // When loading stops, a non-negative duration is written into the track's
                    // metadata and published, then onPrepared runs. A negative duration is passed
                    // to onPlayerError, which ends in onStop.
                    override fun onIsLoadingChanged(isLoading: Boolean) {
                        if (!isLoading) {
                            val duration = player?.duration
                            if (duration != null && duration >= 0) {
                                // Building from the old metadata keeps every other key and only
                                // adds METADATA_KEY_DURATION.
                                playList[currentIndex] = MediaMetaData(
                                    MediaMetadataCompat.Builder(playList[currentIndex].mediaMetadata)
                                        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, player?.duration ?: 0L)
                                        .build(),
                                    playList[currentIndex].mimeType
                                )

                                mediaSession?.setMetadata(playList[currentIndex].mediaMetadata)

                                onPrepared()
                                return
                            }
                            onPlayerError(androidx.media3.exoplayer.ExoPlaybackException.createForUnexpected(RuntimeException("not get exoplayer duration"), 1000))
                        }
                    }

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // 4: 再生終了
                        if (playbackState == 4) {
                            // 最後のmusicだったら最終にStop
                            if (currentIndex == playList.size - 1) {
                                // At the last track, onPause publishes PAUSED at the finished
                                // position, so the notification stays.
                                onPause()
                            } else {
                                // The session state is still PLAYING at this point, so
                                // onSkipToNext starts playing the following track.
                                onSkipToNext()
                            }
                        }
                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        if (isPlaying) {
                            // While playing, the playback state is republished every 500 ms so
                            // that controllers see the current position. The loop stops by itself
                            // once player?.isPlaying is false, and pausing clears the handler.
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(object : Runnable {
                                override fun run() {
                                    updatePlaybackState()

                                    if (player?.isPlaying == true) {
                                        handler.postDelayed(this, 500)
                                    }
                                }
                            }, 500)

                            // Only the newest handler is kept; each start of playback creates
                            // another one.
                            positionHandler = handler
                        } else {
                            // Passing null removes every pending runnable of that handler.
                            positionHandler?.removeCallbacksAndMessages(null)
                        }
                    }

                    // Any playback error ends in onStop, which publishes STOPPED and so removes
                    // the notification.
                    override fun onPlayerError(error: PlaybackException) {
                        onStop()
                    }
                },
                videoMediaType = YLExoPlayer.Companion.VideoType.Music,
                System.getProperty("http.agent")
            )
            player?.setPlaybackParameters(PlaybackParameters(playSpeed))

            // Published now without a duration; the listener publishes the metadata again, with
            // the duration, once loading ends.
            mediaSession?.setMetadata(playList[currentIndex].mediaMetadata)
        }

        /**
         * Republishes the session's existing state with fresh position and speed. With no state
         * yet it falls back to PAUSED, and the speed falls back to 0 when there is no player.
         */
        private fun updatePlaybackState() {
            val currentState = mediaSession?.controller?.playbackState?.state ?: PlaybackStateCompat.STATE_PAUSED

            mediaSession?.run {
                val state = PlaybackStateCompat.Builder()
                    .setActions(PLAYBACK_ACTIONS)
                    .setState(
                        currentState,
                        player?.currentPosition ?: 0L,
                        player?.playbackParameters?.speed ?: 0f
                    ).build()
                this.setPlaybackState(state)
            }
        }
    }
}
