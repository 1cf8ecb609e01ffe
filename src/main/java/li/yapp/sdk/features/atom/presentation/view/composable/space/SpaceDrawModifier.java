package li.yapp.sdk.features.atom.presentation.view.composable.space;

import app.atom.space.ContainerInsetsUpdater;

import h1.j;
import h1.j1_2;

import java.util.List;

import ql.l_2;
import ql.q_2;

import rl.k_2;
import rl.m_2;

public final class SpaceDrawModifier extends m_2 implements q_2 {
    public final List<AtomSpaceItemProvider.Item.Container> containers;
    public final AtomSpaceItemProvider itemProvider;

    public SpaceDrawModifier(List<AtomSpaceItemProvider.Item.Container> containers, AtomSpaceItemProvider itemProvider) {
        super(3);
        this.containers = containers;
        this.itemProvider = itemProvider;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) receiver;
        j composer = (j) composerArg;
        ((Number) changedArg).intValue();
        k_2.f(modifier, "$this$composed");
        // The nested start calls must each be matched by an end call below, in reverse order.
        composer.e(-2064166101);
        composer.e(-104286237);
        Object empty = j.a_2.a;
        Object rememberedBounds = composer.f();
        // The bounds state and its updater are created once and remembered, so they survive
        // recompositions and the draw lambda reads the current bounds.
        if (rememberedBounds == empty) {
            rememberedBounds = b0.c_2.F(z1.d_2.e);
            composer.A(rememberedBounds);
        }
        j1_2 boundsState = (j1_2) rememberedBounds;
        composer.E();
        composer.e(-104286180);
        Object rememberedUpdater = composer.f();
        if (rememberedUpdater == empty) {
            rememberedUpdater = new ContainerInsetsUpdater(boundsState);
            composer.A(rememberedUpdater);
        }
        l_2 boundsUpdater = (l_2) rememberedUpdater;
        composer.E();
        // Bounds are recorded from layout first, and then drawing is clipped using those same
        // bounds.
        androidx.compose.ui.e_2 result = androidx.compose.ui.draw.a_2.b(androidx.compose.ui.layout.c_2.a(modifier, boundsUpdater), new SpaceBackgroundDrawLambda(this.containers, this.itemProvider, boundsState));
        composer.E();
        return result;
    }
}
