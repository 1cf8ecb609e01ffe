package atom.composable.item;

import androidx.compose.ui.Modifier;

import dl.p_2;

import h1.j;

import h1.j1_2;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;

import app.util.c_2;

import ql.l_2;

import ql.q_2;

import rl.k_2;

import rl.m_2;

/**
 * Composed modifier that attaches the visibility observer and keeps its last visibility in
 * remembered state, starting as false.
 */
public final class VisibilityObserverModifier extends m_2 implements q_2 {

    public final l_2<Boolean, p_2> onVisibilityChanged;

    public VisibilityObserverModifier(l_2<? super Boolean, p_2> function1) {
        super(3);
        this.onVisibilityChanged = (l_2<Boolean, p_2>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object composerObj, Object num) {
        Modifier modifier2 = (Modifier) obj;
        j composer = (j) composerObj;
        ((Number) num).intValue();
        k_2.f(modifier2, "$this$composed");
        composer.e(171827303);
        composer.e(485605224);
        Object initialValue = Boolean.FALSE;
        Object rememberedValue = composer.f();
        Object empty = j.a_2.a;
        // Creates the state only on first composition; later recompositions reuse it, so the last
        // reported visibility survives.
        if (rememberedValue == empty) {
            rememberedValue = c_2.F(initialValue);
            composer.A(rememberedValue);
        }
        composer.E();
        // Reads the container state from the composition local, so items must sit inside a
        // provider of it.
        Modifier observedModifier = androidx.compose.ui.layout.b_2.a(modifier2, new ContainerVisibilityObserver((AtomScrollableContainerState) composer.t(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState()), this.onVisibilityChanged, (j1_2) rememberedValue));
        // Closes the group opened first; the start and end calls must stay balanced.
        composer.E();
        return observedModifier;
    }
}
