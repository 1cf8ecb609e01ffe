/*
 * Coroutine body that starts or pauses an ExoPlayer from two inputs. The active flag in
 * $playingState is read when the body runs, while the scroll flag is fixed at construction. It
 * never suspends: invokeSuspend finishes in one pass and returns Unit. create copies the three
 * captured values into a new instance bound to the given continuation, and invoke chains create
 * with invokeSuspend.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import androidx.media3.common.Player;

import kotlin.jvm.functions.Function2;

import androidx.media3.exoplayer.ExoPlayer;

@DebugMetadata(c = "li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayerKt$VideoPlayer$1$1$1$2", f = "VideoPlayer.kt", l = {}, m = "invokeSuspend")
public final class VideoPlaybackSuspendEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $scrollInProgress;
    public final ExoPlayer $player;
    public final MutableState<Boolean> $playingState;

    public VideoPlaybackSuspendEffect(boolean scrollInProgress, ExoPlayer player, MutableState<Boolean> playingState, Continuation<? super VideoPlaybackSuspendEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$scrollInProgress = scrollInProgress;
        this.$player = player;
        this.$playingState = playingState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoPlaybackSuspendEffect) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ExoPlayer player = this.$player;
        MutableState<Boolean> playingState = this.$playingState;
        return (Continuation<Unit>) (Continuation) new VideoPlaybackSuspendEffect(this.$scrollInProgress, player, playingState, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result handed in is rethrown here, before any player call.
        ResultKt.throwOnFailure(result);
        boolean active = this.$playingState.getValue().booleanValue();
        Player player = this.$player;
        // Play only while the video is active and the container is not scrolling
        if (active && !this.$scrollInProgress) {
            // State 1 is Player.STATE_IDLE; an idle player has to be prepared before it can play.
            if (player.getPlaybackState() == 1) {
                player.prepare();
            }
            player.setPlayWhenReady(true);
        } else {
            // Either flag being off only clears play-when-ready; the player is not released or
            // prepared again.
            player.setPlayWhenReady(false);
        }
        return Unit.INSTANCE;
    }
}
