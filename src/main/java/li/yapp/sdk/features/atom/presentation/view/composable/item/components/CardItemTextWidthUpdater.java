/*
 * Callback taking one argument: it reads the packed long in the argument's field a and extracts a
 * component with h3.l_2.b. It converts that component through density.p, then passes the result,
 * named width, with widthState to CardItemTextContainerKt's accessor and returns p_2.a.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components;

import dl.p_2;

import h1.j1_2;

import ql.l_2;

import rl.m_2;

public final class CardItemTextWidthUpdater extends m_2 implements l_2 {
    public final h3.c_2 density;

    public final j1_2<h3.f> widthState;

    public CardItemTextWidthUpdater(h3.c_2 density, j1_2<h3.f> widthState) {
        super(1);
        this.density = density;
        this.widthState = widthState;
    }

    @Override
    public final Object invoke(Object size) {
        long packedSize = ((h3.l_2) size).a;
        float width = this.density.p(h3.l_2.b(packedSize));

        CardItemTextContainerKt._access$CardItemTextContainer$lambda$8(this.widthState, width);
        return p_2.a;
    }
}
