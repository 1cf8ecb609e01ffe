/*
 * Draws one page of a horizontal pager. It looks up the page's blueprint through $pageProvider and
 * builds a modifier. When $applyPageScale is set, it attaches a PageScaleLayerBlock keyed to the
 * pager state and page index, then hands the blueprint and modifier to $pageContent. The layer
 * block is cached through the composer and is rebuilt only when its inputs are judged invalid or
 * nothing is cached yet.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.ui.Modifier;

import dl.Unit;

import h1.Composer;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import ql.Function1;
import ql.Function4;

import rl.Intrinsics;
import rl.Lambda;

import z0.d0_2;
import z0.i0_2;

public final class CarouselPageItemContent extends Lambda implements Function4 {
    public final boolean $applyPageScale;
    public final Function4<ViewBlueprint, Modifier, Composer, Integer, Unit> $pageContent;
    public final Function1<Integer, ViewBlueprint> $pageProvider;
    public final i0_2 $this_animateFractionValueAsState;

    public CarouselPageItemContent(Function4<? super ViewBlueprint, ? super Modifier, ? super Composer, ? super Integer, Unit> pageContent, Function1<? super Integer, ? extends ViewBlueprint> pageProvider, boolean applyPageScale, i0_2 pagerState) {
        super(4);
        this.$pageContent = (Function4<ViewBlueprint, Modifier, Composer, Integer, Unit>) pageContent;
        this.$pageProvider = (Function1<Integer, ViewBlueprint>) pageProvider;
        this.$applyPageScale = applyPageScale;
        this.$this_animateFractionValueAsState = pagerState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        d0_2 pagerScope = (d0_2) scopeArg;
        int page = ((Number) pageArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.f(pagerScope, "$this$HorizontalPager");
        // The blueprint is looked up on every invocation, before any caching, so $pageProvider has
        // to accept every index the pager passes in.
        Object pageBlueprint = this.$pageProvider.invoke(Integer.valueOf(page));
        composer.e(-1267195796);
        Modifier modifier = androidx.compose.foundation.layout.h_2.r(androidx.compose.foundation.layout.h_2.a);
        composer.e(-1267195762);
        if (this.$applyPageScale) {
            composer.e(2062860083);
            i0_2 pagerState = this.$this_animateFractionValueAsState;
            // composer.G(pagerState) runs unconditionally, before the page test. Worked numbers
            // for the page test: changed 0 gives 0 ^ 48 = 48, above 32, so composer.h(page)
            // decides; changed 32 gives 16, not above 32, but 32 & 48 == 32 marks it invalid;
            // changed 16 fails both tests. stateChanged is ORed in regardless.
            boolean stateChanged = composer.G(pagerState);
            // Recreate the layer block when the pager state or the page index changed
            boolean invalid = ((changed & 112 ^ 48) > 32 && composer.h(page) || (changed & 48) == 32) | stateChanged;
            Object layerBlock = composer.f();
            // A new PageScaleLayerBlock is built and passed to composer.A when invalid, or when
            // composer.f() returns the Composer.Companion.a marker; otherwise the returned block
            // is reused.
            if (invalid || layerBlock == Composer.Companion.a) {
                layerBlock = new PageScaleLayerBlock(pagerState, page);
                composer.A(layerBlock);
            }
            Function1 function1 = (Function1) layerBlock;
            composer.E();
            modifier = androidx.compose.ui.graphics.a_2.a(modifier, function1);
        }
        // After these closing calls, the page content is invoked with 0 as its changed flags,
        // whether or not scaling was applied.
        composer.E();
        composer.E();
        ((Function4) this.$pageContent).invoke(pageBlueprint, modifier, composer, (Integer) 0);
        return Unit.a;
    }
}
