/*
 * Lays out a video block inside an AtomContainer scope. It emits a container node sized from
 * FillElement and the appearance's video width ratio. When $playerState holds a player, it adds an
 * AtomVideo wired to playback control. A kept Boolean state starts at FALSE and is updated by a
 * VideoActiveChangeHandler attached through VideoPlayerKt's onActiveChanged. That state, together
 * with the scroll flag from LocalAtomScrollableContainerState, feeds a VideoPlaybackSuspendEffect
 * handed to m0_2.c. Without a player, only the empty container is emitted.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import a0.r_2;

import a2.d1_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.d_2$a;

import dl.Unit;

import h1.Composer;
import h1.j1_2;
import h1.m0_2;
import h1.s2_2;
import h1.u1_2;

import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;

import n2.c0_2;

import p2.e_2$a_2$a;

import ql.Function1;
import ql.Function3;

import rl.Intrinsics;
import rl.Lambda;

public final class VideoPlayerBlockContent extends Lambda implements Function3 {
    public final VideoPlayerBlockViewBlueprint $blueprint;
    public final j1_2<s5.m_2> $playerState;

    public VideoPlayerBlockContent(VideoPlayerBlockViewBlueprint videoPlayerBlockViewBlueprint, j1_2<s5.m_2> playerState) {
        super(3);
        this.$blueprint = videoPlayerBlockViewBlueprint;
        this.$playerState = playerState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        w0.h_2 scope = (w0.h_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.f(scope, "$this$AtomContainer");
        // When changed masked with 81 equals 16 and composer.q() holds, only composer.v() runs and
        // nothing below is emitted. For example, changed 16 passes the mask test and 17 does not.
        if ((changed & 81) == 16 && composer.q()) {
            composer.v();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.h_2.a;
            VideoPlayerBlockViewBlueprint blueprint = this.$blueprint;
            // The width ratio comes from the blueprint's appearance and is read again for the
            // video's own modifier further down, so the container and the video use the same
            // value.
            Modifier modifier = androidx.compose.foundation.layout.b_2.a(fillElement, blueprint.getAppearance().getVideoAspectRatio().getWidthRatio());
            composer.e(733328855);
            c0_2 measurePolicy = w0.f.c(u1.a_2.a_3.a, false, composer);
            composer.e(-1323940314);
            int compositeKeyHash = composer.B();
            u1_2 localMap = composer.y();
            p2.e_2.V.getClass();
            d_2$a nodeFactory = p2.e_2.a_2.b_4;
            p1.a_2 materializer = n2.q_2.b(modifier);
            if (!(composer.s() instanceof h1.d_2)) {
                d1_2.v();
                throw null;
            }
            composer.p();
            if (composer.k()) {
                composer.w(nodeFactory);
            } else {
                composer.z();
            }
            ae.i_2.l(composer, measurePolicy, p2.e_2.a_2.f_3);
            ae.i_2.l(composer, localMap, p2.e_2.a_2.e_4);
            e_2$a_2$a compositeKeySetter = p2.e_2.a_2.i;
            if (composer.k() || !Intrinsics.a(composer.f(), compositeKeyHash)) {
                r_2.d(compositeKeyHash, composer, compositeKeyHash, compositeKeySetter);
            }
            a7.g_2.e(0, materializer, new s2_2<>(composer), composer, 2058660585);
            // The player is read from $playerState through VideoPlayerKt's accessor on every
            // invocation; a null value leaves out both the video and its playback effect.
            s5.m_2 player = VideoPlayerKt._access$VideoPlayer$lambda$0(this.$playerState);
            composer.e(1528396660);
            if (player != null) {
                composer.e(-105070375);
                Object rememberedState = composer.f();
                Composer.Companion.a empty = Composer.Companion.a;
                if (rememberedState == empty) {
                    // A new state holding FALSE is created only when composer.f() returns the
                    // Composer.Companion.a marker; otherwise the object it returns is reused.
                    rememberedState = b0.c_2.F(Boolean.FALSE);
                    composer.A(rememberedState);
                }
                j1_2 stateHolder = (j1_2) rememberedState;
                composer.E();
                Modifier videoModifier = androidx.compose.foundation.layout.b_2.a(fillElement, blueprint.getAppearance().getVideoAspectRatio().getWidthRatio());
                composer.e(-105070058);
                Object rememberedHandler = composer.f();
                if (rememberedHandler == empty) {
                    // The handler is kept the same way. It writes into stateHolder, the same
                    // object VideoPlaybackSuspendEffect later reads as its playing state.
                    rememberedHandler = new VideoActiveChangeHandler(stateHolder);
                    composer.A(rememberedHandler);
                }
                Function1 activeChangeHandler = (Function1) rememberedHandler;
                composer.E();
                // The player, the appearance's placeholder and the blueprint's placeholder image
                // URI go to AtomVideo, whose modifier wraps videoModifier with the active-change
                // callback.
                AtomVideoKt.AtomVideo(VideoPlayerKt._access$onActiveChanged(videoModifier, activeChangeHandler), player, blueprint.getAppearance().getPlaceholder(), blueprint.getPlaceholderImageUri(), composer, 4160);
                blueprint.getAppearance().getFullScreenButtonHidden();
                blueprint.getAppearance().getSoundButtonHidden();
                // The scroll flag comes from the AtomScrollableContainerState provided for
                // LocalAtomScrollableContainerState at this point.
                boolean scrollInProgress = ((AtomScrollableContainerState) composer.t(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState())).isScrollInProgress();
                // The current active and scroll flags are passed along with a new
                // VideoPlaybackSuspendEffect. That effect reads the active flag again from
                // stateHolder when it runs, but keeps the scroll flag captured here.
                m0_2.c(((Boolean) stateHolder.getValue()).booleanValue(), scrollInProgress, new VideoPlaybackSuspendEffect(scrollInProgress, player, stateHolder, null), composer);
            }
            composer.E();
            composer.E();
            composer.F();
            composer.E();
            composer.E();
        }
        return Unit.a;
    }
}
