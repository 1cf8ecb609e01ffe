/*
 * Size callback that builds the carousel's pager scroller. Each call stores the new size, derives
 * the item width and the spacing as fractions of the measured width, and scales the transition
 * duration by 1000. It then replaces the stored scroller, so the scroller always reflects the most
 * recent size passed in.
 */
package app.atom.carousel;

import h1.h1_2;
import h1.j1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import z0.i0_2;
import z0.j0_2;

import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller;

public final class CarouselScrollerInitializer extends Lambda implements Function1 {
    public final i0_2 pagerState;
    public final CarouselBlockViewBlueprint.Content content;
    public final float spacing;
    public final CarouselBlockViewBlueprint blueprint;
    public final h1_2 sizeState;
    public final j1_2<PagerScroller> scrollerState;

    public CarouselScrollerInitializer(j0_2 pagerState, CarouselBlockViewBlueprint.Content content, float spacing, CarouselBlockViewBlueprint blueprint, h1_2 sizeState, j1_2 scrollerState) {
        super(1);
        this.pagerState = pagerState;
        this.content = content;
        this.spacing = spacing;
        this.blueprint = blueprint;
        this.sizeState = sizeState;
        this.scrollerState = scrollerState;
    }

    @Override
    public final Object invoke(Object o) {
        long measureSize = ((h3.l_2) o).a;
        // The size is stored, using h3.l_2.b on the same packed value, before the scroller is
        // rebuilt.
        CarouselKt._access$InnerCarousel$lambda$24$lambda$17(this.sizeState, h3.l_2.b(measureSize));
        // the packed size keeps the width in its upper 32 bits
        float width = (int) (measureSize >> 32);
        float itemWidth = this.content.getItemWidthFraction() * width;
        float itemSpacing = width * this.spacing;
        // Example: a width of 1080 with item width fraction 0.8 and spacing 0.05 gives an item
        // width of 864 and a spacing of 54. A transition duration of 0.5 becomes 500, with the int
        // cast dropping any fractional part.
        PagerScroller scroller = new PagerScroller(this.pagerState, itemWidth, itemSpacing, (int) (this.blueprint.getAnimationSettings().getTransitionDuration() * 1000));
        // Each call swaps in a new scroller rather than updating the old one.
        CarouselKt._access$InnerCarousel$lambda$5(this.scrollerState, scroller);
        return Unit.INSTANCE;
    }
}
