/*
 * Handler that clears the carousel's scrolling flag and then passes the scope, together with a new
 * CarouselScrollToPrevJob built on the scroller-state holder, to jo.e_2.b.
 */
package app.atom.carousel;

import h1.j1_2;
import jo.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller;

public final class CarouselScrollStartLambda extends Lambda implements Function0 {
    public final e0_2 scope;
    public final j1_2<Boolean> isScrolling;
    public final j1_2<PagerScroller> scrollerState;

    public CarouselScrollStartLambda(e0_2 scope, j1_2<Boolean> isScrolling, j1_2<PagerScroller> scrollerState) {
        super(0);
        this.scope = scope;
        this.isScrolling = isScrolling;
        this.scrollerState = scrollerState;
    }

    @Override
    public final Object invoke() {
        // This runs before the job is created and handed on, so the flag already reads false by
        // the time that call happens.
        CarouselKt._access$InnerCarousel$lambda$11(this.isScrolling, false);
        // The job receives the state holder itself, not the current scroller, so it reads
        // whichever scroller is stored when it runs.
        jo.e_2.b(this.scope, null, 0, new CarouselScrollToPrevJob(this.scrollerState, null), 3);
        return Unit.INSTANCE;
    }
}
