/*
 * Composable lambda that, unless it may skip, emits one layout node inline and runs the wrapped
 * content inside it. It calls composer.e with two keys and computes a measure policy with
 * w0.m_2.a. It then creates the node through nodeFactory or calls z(), and writes the measure
 * policy, the local map and, when needed, the composite key through i_2.l and r_2.d. Finally it
 * invokes the content with o_2.a, mask 6, and makes the trailing E, F, E, E calls before returning
 * p_2.a.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components;

import a0.r_2;

import a2.d1_2;

import ae.i_2;

import androidx.compose.ui.node.d_2$a;

import dl.p_2;

import h1.j;
import h1.s2_2;
import h1.u1_2;

import n2.c0_2;

import p2.e_2$a_2$a;

import ql.q_2;

import rl.k_2;
import rl.m_2;

import w0.n_2;
import w0.o_2;

public final class OuterAccessoryContainerLayout extends m_2 implements q_2 {
    public final q_2<n_2, j, Integer, p_2> content;

    public OuterAccessoryContainerLayout(q_2<? super n_2, ? super j, ? super Integer, p_2> content) {
        super(3);
        this.content = (q_2<n_2, j, Integer, p_2>) content;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        w0.h_2 scope = (w0.h_2) receiver;
        j composer = (j) composerArg;
        int changed = ((Number) changedArg).intValue();
        k_2.f(scope, "$this$OuterAccessoryContainer");
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 81) == 16 && composer.q()) {
            composer.v();
        } else {
            composer.e(-483455358);
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.b;
            // The value named measurePolicy is built from w0.b_2.c and u1.a_2.a_3.m and later
            // written through i_2.l with p2.e_2.a_2.f_3.
            c0_2 measurePolicy = w0.m_2.a(w0.b_2.c, u1.a_2.a_3.m, composer);
            composer.e(-1323940314);
            int compositeKey = composer.B();
            u1_2 localMap = composer.y();
            p2.e_2.V.getClass();
            d_2$a nodeFactory = p2.e_2.a_2.b_4;
            p1.a_2 skippableUpdate = n2.q_2.b(modifier);
            // Anything other than an h1.d_2 from s() leads to d1_2.v() followed by throw null, so
            // that branch ends in an exception and never reaches the content.
            if (!(composer.s() instanceof h1.d_2)) {
                d1_2.v();
                throw null;
            } else {
                composer.p();
                // k() chooses the path: true creates the node from nodeFactory, false calls z()
                // instead.
                if (composer.k()) {
                    composer.w(nodeFactory);
                } else {
                    composer.z();
                }
                i_2.l(composer, measurePolicy, p2.e_2.a_2.f_3);
                i_2.l(composer, localMap, p2.e_2.a_2.e_4);
                e_2$a_2$a setCompositeKey = p2.e_2.a_2.i;
                // The composite key is written when k() is true or when f() returns something
                // other than compositeKey, so an equal key is not written again.
                if (composer.k() || !k_2.a(composer.f(), Integer.valueOf(compositeKey))) {
                    r_2.d(compositeKey, composer, compositeKey, setCompositeKey);
                }
                // The skippable update from n2.q_2.b(modifier) is run here with a wrapper around
                // the composer, before the content is invoked.
                a7.g_2.e(0, skippableUpdate, new s2_2(composer), composer, 2058660585);
                o_2 columnScope = o_2.a;
                Integer changedFlags = 6;
                // The content receives o_2.a as its scope and 6 as its changed mask.
                this.content.invoke(columnScope, composer, changedFlags);
                // The trailing E, F, E, E calls follow the content in a fixed order and count that
                // matches the calls made before it.
                composer.E();
                composer.F();
                composer.E();
                composer.E();
            }
        }
        return p_2.a;
    }
}
