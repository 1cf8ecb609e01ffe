/*
 * Size callback that derives a width from a packed size and stores it in $widthState. The width
 * part goes through $density.p, and then the blueprint's gap, converted by Dp.getComposeDp, and
 * TitleButtonKt.buttonWidth are subtracted.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import dl.Unit;

import h1.j1_2;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;

import ql.Function1;

import rl.Lambda;

public final class TitleButtonWidthMeasure extends Lambda implements Function1 {
    public final TitleButtonBlockViewBlueprint $blueprint;
    public final h3.c_2 $density;
    public final j1_2<h3.f> $widthState;

    public TitleButtonWidthMeasure(h3.c_2 density, TitleButtonBlockViewBlueprint titleButtonBlockViewBlueprint, j1_2<h3.f> widthState) {
        super(1);
        this.$density = density;
        this.$blueprint = titleButtonBlockViewBlueprint;
        this.$widthState = widthState;
    }

    @Override
    public final Object invoke(Object sizeArg) {
        // The upper 32 bits of the packed size hold the width in pixels
        int widthPx = (int) (((h3.l_2) sizeArg).a >> 32);
        // Nothing clamps the result, so a size narrower than the gap plus the button width stores
        // a negative value.
        float availableWidth = this.$density.p(widthPx) - Dp.getComposeDp_D9Ej5fM(this.$blueprint.getGap_La96OBg()) - TitleButtonKt.buttonWidth;
        this.$widthState.setValue(new h3.f(availableWidth));
        return Unit.a;
    }
}
