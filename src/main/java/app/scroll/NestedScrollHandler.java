/*
 * Nested-scroll connection that lets a pager settle a partly scrolled page before its children
 * scroll. Before a source-1 scroll, it clamps the delta so the pager consumes movement only within
 * one page extent around its current offset, and reports what was consumed. After a source-2
 * scroll, any leftover delta cancels with CancellationException. After a fling it returns a
 * velocity copied from the available one with an axis mask.
 */
package app.scroll;

import coroutines.Continuation;

import geometry.Offset;

import gestures.Orientation;

import java.util.concurrent.CancellationException;

import nestedscroll.NestedScrollConnection;

import ranges.Ranges;

import unit.Velocity;

import app.util.CoreUtils;

public final class NestedScrollHandler implements NestedScrollConnection {
    public final PageScrollState state;
    public final Orientation orientation;

    /**
     * Orientation is always horizontal here, so the methods clamp and report the X axis.
     */
    public NestedScrollHandler(PageScrollState state) {
        Orientation horizontal = Orientation.Horizontal;
        this.state = state;
        this.orientation = horizontal;
    }

    @Override
    public final long onPostScroll(int source, long consumed, long available) {
        // Source 2 with a non-zero leftover throws; a zero leftover falls through and nothing is
        // consumed.
        if (source == 2) {
            int token = Offset.initToken;
            if (!Offset.areEqual(available, Offset.Zero)) {
                throw new CancellationException();
            }
        }
        int token = Offset.initToken;
        return Offset.Zero;
    }

    @Override
    public final Object onPostFling(long consumed, long available, Continuation<? super Velocity> frame) {
        float mask;
        Orientation vertical = Orientation.Vertical;
        Orientation orientation = this.orientation;
        if (orientation == vertical) {
            mask = 2;
        } else {
            mask = 1;
        }
        // Mask is 2 for vertical and 1 for horizontal, so this constructor's horizontal
        // orientation always yields 1.
        return new Velocity(Velocity.copy(available, 0.0f, 0.0f, (int) mask));
    }

    @Override
    public final long onPreScroll(long available, int source) {
        // Only source 1 with a non-zero offset fraction is handled; everything else consumes
        // Offset.Zero.
        if (source == 1) {
            PageScrollState state = this.state;
            if (Math.abs(state.getOffsetFraction()) > 0.0d) {
                // Example: fraction 0.25, extent 1000, page size 900, spacing 100 give offset 250
                // and bound 1000 * -1 + 250 = -750, which the swap turns into the range [-750,
                // 250].
                float offset = state.getOffsetFraction() * state.getPageExtent();
                int pageSize = state.getLayoutInfo().getPageSize();
                float bound = ((state.getLayoutInfo().getPageSpacing() + pageSize) * (-Math.signum(state.getOffsetFraction()))) + offset;
                // order the bounds so the lower one comes first
                if (state.getOffsetFraction() > 0.0f) {
                    float swap = bound;
                    bound = offset;
                    offset = swap;
                }
                Orientation horizontal = Orientation.Horizontal;
                Orientation orientation = this.orientation;
                float clamped = Ranges.coerceIn(orientation == horizontal ? Offset.getX(available) : Offset.getY(available), offset, bound);
                // The delta is dispatched negated and the result negated back, so the consumed
                // value has the same sign as the available one.
                float consumedDelta = -state.dispatchRawDelta(-clamped);
                // The orientation axis carries the consumed delta, while the other axis reports
                // its full available value.
                return CoreUtils.packFloatPair(orientation == horizontal ? consumedDelta : Offset.getX(available), orientation == Orientation.Vertical ? consumedDelta : Offset.getY(available));
            }
        }
        int token = Offset.initToken;
        return Offset.Zero;
    }

}
