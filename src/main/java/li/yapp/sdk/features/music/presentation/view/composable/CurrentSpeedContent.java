/*
 * Content for an AnimatedVisibility scope that lays out one Box showing the current playback
 * speed. invoke reads the speed from the shared float state and passes it to
 * MusicChangeSpeedKt.StateFulCurrentMusicSpeed along with a click callback. The callback is an
 * OpenSpeedPanelLambda over the shared visibility state, so a click sets that state to true.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import a0.r_2;

import a2.d1_2;

import dl.p_2;

import h1.j1_2;
import h1.s2_2;
import h1.u1_2;

import n2.c0_2;

import ql.q_2;

import rl.k_2;
import rl.m_2;

public final class CurrentSpeedContent extends m_2 implements q_2 {
    public final j1_2<Float> $currentSpeedState;
    public final j1_2<Boolean> $visibleState;

    public CurrentSpeedContent(j1_2<Float> currentSpeedState, j1_2<Boolean> visibleState) {
        super(3);
        this.$currentSpeedState = currentSpeedState;
        this.$visibleState = visibleState;
    }

    // Inlined Box layout that shows the current speed and opens the speed list on click.
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        q0.e_2 animatedVisibilityScope = (q0.e_2) o;
        h1.j composer = (h1.j) o1;
        ((Number) o2).intValue();
        k_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");
        androidx.compose.ui.e_2 matchParentAligned = androidx.compose.foundation.layout.h_2.s(androidx.compose.foundation.layout.h_2.c, u1.a_2.a_3.e, 2);
        composer.e(733328855);
        c0_2 rememberBoxMeasurePolicy = w0.f.c(u1.a_2.a_3.e, false, composer);
        composer.e(-1323940314);
        int currentCompositeKeyHash = composer.B();
        u1_2 currentCompositionLocalMap = composer.y();
        androidx.compose.ui.node.d_2.a constructor = p2.e_2.a_2.b_4;
        p1.a_2 materializerOf = n2.q_2.b(matchParentAligned);
        // If composer.s() is not an h1.d_2, d1_2.v() runs, and throw null raises a
        // NullPointerException should that call return.
        if (!(composer.s() instanceof h1.d_2)) {
            d1_2.v();
            throw null;
        }
        composer.p();
        if (composer.k()) {
            composer.w(constructor);
        } else {
            composer.z();
        }
        ae.i_2.l(composer, rememberBoxMeasurePolicy, p2.e_2.a_2.f_3);
        ae.i_2.l(composer, currentCompositionLocalMap, p2.e_2.a_2.e_4);
        p2.e_2.a_2.a setCompositeKeyHash = p2.e_2.a_2.i;
        // The key hash is passed to r_2.d when composer.k() is true or when composer.f() differs
        // from the hash just read.
        if (composer.k() || !k_2.a(composer.f(), currentCompositeKeyHash)) {
            r_2.d(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
        }
        a7.g_2.e(0, materializerOf, new s2_2<>(composer), composer, 2058660585);
        float speedValue = MusicChangeSpeedKt.getSpeedValue(this.$currentSpeedState);
        composer.e(407410933);
        Object rememberedValue = composer.f();
        // The lambda is built and handed to composer.A only when composer.f() returns the marker
        // h1.j.a_2.a; otherwise the stored instance is reused. Unlike MusicSpeedSelectContent, no
        // composer.j check is made first.
        if (rememberedValue == h1.j.a_2.a) {
            rememberedValue = new OpenSpeedPanelLambda(this.$visibleState);
            composer.A(rememberedValue);
        }
        ql.a_2 onSpeedClick = (ql.a_2) rememberedValue;
        composer.E();
        MusicChangeSpeedKt.StateFulCurrentMusicSpeed(null, speedValue, onSpeedClick, composer, 384, 1);
        composer.E();
        composer.F();
        composer.E();
        composer.E();
        return p_2.a;
    }
}
