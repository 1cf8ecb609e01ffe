/*
 * Content for an AnimatedVisibility scope that lays out a Box holding the list of selectable
 * speeds. invoke reads the current speed from the shared float state and passes the speeds list,
 * that value and a selection callback to MusicChangeSpeedKt.MusicSpeedsSelectList. The callback is
 * a SpeedSelectLambda, which writes the chosen speed to the shared state, forwards it to
 * onSpeedSelected, and sets the visibility state to false.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import a0.r_2;

import a2.d1_2;

import dl.p_2;

import h1.j1_2;
import h1.s2_2;
import h1.u1_2;

import java.util.List;

import n2.c0_2;

import ql.l_2;
import ql.q_2;

import rl.k_2;
import rl.m_2;

public final class MusicSpeedSelectContent extends m_2 implements q_2 {
    public final j1_2<Float> $currentSpeedState;
    public final l_2<Float, p_2> $onSpeedSelected;
    public final j1_2<Boolean> $visibleState;
    public final List<Float> $speeds;

    public MusicSpeedSelectContent(j1_2<Float> currentSpeedState, j1_2<Boolean> visibleState, List<Float> speeds, l_2<? super Float, p_2> onSpeedSelected) {
        super(3);
        this.$speeds = speeds;
        this.$onSpeedSelected = (l_2<Float, p_2>) onSpeedSelected;
        this.$currentSpeedState = currentSpeedState;
        this.$visibleState = visibleState;
    }

    // Inlined Box layout that shows the selectable speed list.
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        q0.e_2 animatedVisibilityScope = (q0.e_2) o;
        h1.j composer = (h1.j) o1;
        ((Number) o2).intValue();
        k_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");
        androidx.compose.ui.e_2 matchParentAligned = androidx.compose.foundation.layout.h_2.s(androidx.compose.foundation.layout.h_2.c, u1.a_2.a_3.e, 2);
        List<Float> list = this.$speeds;
        composer.e(733328855);
        // The measure policy here uses u1.a_2.a_3.a, while the modifier above, and both calls in
        // CurrentSpeedContent, use u1.a_2.a_3.e.
        c0_2 rememberBoxMeasurePolicy = w0.f.c(u1.a_2.a_3.a, false, composer);
        composer.e(-1323940314);
        int currentCompositeKeyHash = composer.B();
        u1_2 currentCompositionLocalMap = composer.y();
        androidx.compose.ui.node.d_2.a constructor = p2.e_2.a_2.b_4;
        p1.a_2 materializerOf = n2.q_2.b(matchParentAligned);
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
        if (composer.k() || !k_2.a(composer.f(), currentCompositeKeyHash)) {
            r_2.d(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
        }
        a7.g_2.e(0, materializerOf, new s2_2<>(composer), composer, 2058660585);
        j1_2<Float> speedState = this.$currentSpeedState;
        float speedValue = MusicChangeSpeedKt.getSpeedValue(speedState);
        composer.e(407410329);
        l_2<Float, p_2> onSelected = this.$onSpeedSelected;
        // The callback is rebuilt when composer.j reports a change for onSelected, or when
        // composer.f() returns the marker h1.j.a_2.a. Only onSelected is checked; the two state
        // holders are not passed to composer.j.
        boolean changed = composer.j(onSelected);
        Object rememberedValue = composer.f();
        if (changed || rememberedValue == h1.j.a_2.a) {
            rememberedValue = new SpeedSelectLambda(onSelected, speedState, this.$visibleState);
            composer.A(rememberedValue);
        }
        l_2 onSpeedClick = (l_2) rememberedValue;
        composer.E();
        MusicChangeSpeedKt.MusicSpeedsSelectList(list, speedValue, null, onSpeedClick, composer, 8, 4);
        composer.E();
        composer.F();
        composer.E();
        composer.E();
        return p_2.a;
    }
}
