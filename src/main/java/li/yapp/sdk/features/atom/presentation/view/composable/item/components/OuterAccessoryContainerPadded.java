package li.yapp.sdk.features.atom.presentation.view.composable.item.components;

import dl.p_2;

import h1.j;

import ql.q_2;

import rl.k_2;
import rl.m_2;

public final class OuterAccessoryContainerPadded extends m_2 implements q_2 {
    public final q_2<androidx.compose.ui.e_2, j, Integer, p_2> content;

    /**
     * The argument is a composable lambda stored as a three-argument function that takes a
     * modifier, the composer and the change flags.
     */
    public OuterAccessoryContainerPadded(p1.a_2 content) {
        super(3);
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        w0.h_2 scope = (w0.h_2) receiver;
        int changed = ((Number) changedArg).intValue();
        j composer = (j) composerArg;
        k_2.f(scope, "$this$OuterAccessoryContainer");
        if ((changed & 81) == 16 && composer.q()) {
            composer.v();
        } else {
            // The padded content always receives the same derived modifier, so the caller cannot
            // supply its own.
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.h_2.r(androidx.compose.foundation.layout.h_2.a);
            // The flags mark the modifier and the composer arguments as stable and unchanged for
            // the content call.
            Integer changedFlags = 54;
            this.content.invoke(modifier, composer, changedFlags);
        }
        return p_2.a;
    }
}
