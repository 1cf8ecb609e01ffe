/*
 * Scrolls a RecyclerView with a LinearLayoutManager to a given position and pixel offset. For a
 * non-positive request on a looping carousel adapter, it instead jumps near the middle of the
 * list, at the start of a cycle of real items. Any other layout manager is ignored.
 */
package app.view.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.features.freelayout.view.YLBioCarouselAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPositionTask implements Runnable {
    public final int offset;
    public final int position;
    public final RecyclerView recyclerView;

    public ScrollToPositionTask(RecyclerView recyclerView, int position, int offset) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public final void run() {
        Integer realItemCount;
        RecyclerView recyclerView = this.recyclerView;
        Intrinsics.checkNotNullParameter(recyclerView, "$this_setScrollPosition");
        LinearLayoutManager linearLayoutManager = null;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        }
        if (linearLayoutManager != null) {
            int position = this.position;
            int offset = this.offset;
            // True for a negative position, or for position 0 with offset 0. For example, (0, 0)
            // takes this branch, (0, 12) scrolls to item 0 at offset 12, and (3, 0) scrolls to
            // item 3.
            if (position <= 0 && (position != 0 || offset == 0)) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                YLBioCarouselAdapter carouselAdapter = adapter instanceof YLBioCarouselAdapter ? (YLBioCarouselAdapter) adapter : null;
                boolean isLoop = false;
                if (carouselAdapter != null) {
                    isLoop = carouselAdapter.isLoop();
                }
                // Without a looping carousel adapter, a request that takes this branch returns
                // without scrolling at all.
                if (isLoop) {
                    RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
                    int itemCount = adapter2 == null ? 0 : adapter2.getItemCount();
                    // An adapter that is not set counts as 0 items, which makes middle 0.
                    int middle = itemCount / 2;
                    RecyclerView.Adapter adapter3 = recyclerView.getAdapter();
                    YLBioCarouselAdapter carouselAdapter2 = adapter3 instanceof YLBioCarouselAdapter ? (YLBioCarouselAdapter) adapter3 : null;
                    if (carouselAdapter2 == null) {
                        realItemCount = null;
                    } else {
                        realItemCount = carouselAdapter2.getRealItemCount();
                    }
                    // A null or zero real count returns without scrolling, which also keeps the
                    // modulo below from dividing by zero.
                    if (realItemCount != null && realItemCount.intValue() > 0) {
                        // Rounds middle down to a multiple of the real count, so the first real
                        // item lands there. For example, 1000 items with 7 real gives middle 500,
                        // and 500 − 500 % 7 = 497.
                        linearLayoutManager.scrollToPositionWithOffset(middle - (middle % realItemCount.intValue()), 0);
                        return;
                    }
                    return;
                }
                return;
            }
            // Reached for a positive position, or for position 0 with a nonzero offset; the
            // request is applied as given.
            linearLayoutManager.scrollToPositionWithOffset(position, offset);
        }
    }
}
