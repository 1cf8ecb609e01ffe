package app.atom.space;

import dl.p_2;

import h1.j1_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import ql.Function1;
import ql.q_2;

import rl.Lambda;

/**
 * Reports size changes of one blueprint to onChange, together with the previous and the new size.
 */
public final class ItemSizeChangeHandler extends Lambda implements Function1 {
    public final ViewBlueprint blueprint;
    public final j1_2<Boolean> isAnimating;
    public final q_2<ViewBlueprint, h3.l_2, h3.l_2, p_2> onChange;
    public final j1_2<h3.l_2> previousOffset;

    public ItemSizeChangeHandler(
            q_2<? super ViewBlueprint, ? super h3.l_2, ? super h3.l_2, p_2> onChange,
            ViewBlueprint blueprint,
            j1_2<Boolean> isAnimating,
            j1_2<h3.l_2> previousOffset) {
        super(1);
        this.onChange = (q_2<ViewBlueprint, h3.l_2, h3.l_2, p_2>) onChange;
        this.blueprint = blueprint;
        this.isAnimating = isAnimating;
        this.previousOffset = previousOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        // The old size is read from previousOffset before it is overwritten below, so onChange
        // gets the old and new values in that order.
        long size = ((h3.l_2) obj).a;
        boolean booleanValue = this.isAnimating.getValue().booleanValue();
        j1_2<h3.l_2> previous = this.previousOffset;
        // only report a change once the item has been positioned and the size really differs
        if (booleanValue && !h3.l_2.a(size, previous.getValue().a)) {
            this.onChange.invoke(
                    this.blueprint,
                    new h3.l_2(previous.getValue().a),
                    new h3.l_2(size));
        }
        // Updated even when nothing is reported, so a size seen before positioning becomes the
        // baseline. The first change after positioning is then measured from it.
        previous.setValue(new h3.l_2(size));
        return p_2.a;
    }
}
