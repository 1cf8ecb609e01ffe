package li.yapp.sdk.features.atom.presentation.view.composable.block;

import a2.d1_2;
import a2.z0_2;

import dl.Unit;

import ql.Function1;

import rl.Intrinsics;
import rl.Lambda;

import z0.i0_2;

/**
 * Graphics layer block that shrinks a pager page as it moves away from the centred position.
 */
public final class PageScaleLayerBlock extends Lambda implements Function1 {
    public final int $index;
    public final i0_2 $this_animateFractionValueAsState;

    public PageScaleLayerBlock(i0_2 pagerState, int index) {
        super(1);
        this.$this_animateFractionValueAsState = pagerState;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        z0_2 graphicsLayerScope = (z0_2) scopeArg;
        Intrinsics.f(graphicsLayerScope, "$this$graphicsLayer");
        i0_2 pagerState = this.$this_animateFractionValueAsState;
        float pageDistance = pagerState.e() - this.$index;
        // Scale between 0.8 and 1.0 depending on how far the page is from the current position
        float scale = d1_2.z(0.8f, 1.0f, 1.0f - xl.g_2.s(Math.abs(pagerState.f() + pageDistance), 0.0f, 1.0f));
        // The same factor is applied to both axes so the page keeps its proportions.
        graphicsLayerScope.r(scale);
        graphicsLayerScope.l(scale);
        return Unit.a;
    }
}
