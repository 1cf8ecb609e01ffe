/*
 * Returns the page count fixed at construction on every call, boxed as an Integer, so one instance
 * always reports the same count.
 */
package app.atom.carousel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CarouselPageCountProvider extends Lambda implements Function0 {
    public final int count;

    public CarouselPageCountProvider(int count) {
        super(0);
        this.count = count;
    }

    @Override
    public final Object invoke() {
        return this.count;
    }
}
