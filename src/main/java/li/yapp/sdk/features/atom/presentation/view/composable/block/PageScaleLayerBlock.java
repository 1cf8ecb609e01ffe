/*
 * Scales a pager page's graphics layer from the PagerState's current page and offset fraction,
 * relative to the captured page index, so pages shrink as they move away from the current
 * position. Each call reads the pager state anew; only the index and the state object are fixed at
 * construction.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.ui.util.MathHelpersKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

import androidx.compose.foundation.pager.PagerState;

public final class PageScaleLayerBlock extends Lambda implements Function1 {
    public final int $index;
    public final PagerState $this_animateFractionValueAsState;

    public PageScaleLayerBlock(PagerState pagerState, int index) {
        super(1);
        this.$this_animateFractionValueAsState = pagerState;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) scopeArg;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        PagerState pagerState = this.$this_animateFractionValueAsState;
        float pageDistance = pagerState.getCurrentPage() - this.$index;
        // Scale between 0.8 and 1.0 depending on how far the page is from the current position
        float scale = MathHelpersKt.lerp(0.8f, 1.0f, 1.0f - RangesKt.coerceIn(Math.abs(pagerState.getCurrentPageOffsetFraction() + pageDistance), 0.0f, 1.0f));
        graphicsLayerScope.setScaleX(scale);
        graphicsLayerScope.setScaleY(scale);
        return Unit.INSTANCE;
    }
}
