package li.yapp.sdk.features.atom.presentation.view.composable.block;

import dl.ResultKt;
import dl.Unit;

import h1.j1_2;

import il.CoroutineSingletons;

import hl.Continuation;

import jl.DebugMetadata;
import jl.SuspendLambda;

import jo.CoroutineScope;

import k5.f0_2;

import ql.Function2;

import s5.m_2;

@DebugMetadata(c = "li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayerKt$VideoPlayer$1$1$1$2", f = "VideoPlayer.kt", l = {}, m = "invokeSuspend")
public final class VideoPlaybackSuspendEffect extends SuspendLambda implements Function2 {
    public final boolean $scrollInProgress;
    public final m_2 $player;
    public final j1_2<Boolean> $playingState;

    public VideoPlaybackSuspendEffect(boolean scrollInProgress, m_2 player, j1_2<Boolean> playingState, Continuation<? super VideoPlaybackSuspendEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$scrollInProgress = scrollInProgress;
        this.$player = player;
        this.$playingState = playingState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoPlaybackSuspendEffect) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        m_2 player = this.$player;
        j1_2<Boolean> playingState = this.$playingState;
        // A new instance is built for each run and gets the same captured values.
        return (Continuation<Unit>) (Continuation) new VideoPlaybackSuspendEffect(this.$scrollInProgress, player, playingState, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(result);
        // The active flag is read from state when the effect runs, but the scrolling flag is the
        // value captured when the effect was created.
        boolean active = this.$playingState.getValue().booleanValue();
        f0_2 player = this.$player;
        // Play only while the video is active and the container is not scrolling
        if (active && !this.$scrollInProgress) {
            // State 1 is checked and l() is called before play is requested, so a player in that
            // state is prepared first.
            if (player.s() == 1) {
                player.l();
            }
            player.G(true);
        } else {
            // Any inactive or scrolling case pauses the player, so scrolling always stops
            // playback.
            player.G(false);
        }
        return Unit.a;
    }
}
