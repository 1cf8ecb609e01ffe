package app.atom.space;

import kotlin.collections.IntIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collects the run of ItemViewBlueprint entries that directly follows a block in the flat list.
 */
public final class ItemsAfterBlockCollector extends Lambda implements Function1 {
    public final List<ViewBlueprint> items;

    public ItemsAfterBlockCollector(List<? extends ViewBlueprint> list) {
        super(1);
        this.items = (List<ViewBlueprint>) list;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasureItem block = (MeasureItem) obj;
        Intrinsics.checkNotNullParameter(block, "block");
        // An index of -1 gives start = 0, so the scan then starts at the head of the list.
        int start = block.index + 1;
        List<ViewBlueprint> list = this.items;
        List<ViewBlueprint> tail = list.subList(start, list.size());
        Iterator<ViewBlueprint> it = tail.iterator();
        // index of the first entry after the block that is not an item, -1 if there is none
        int firstNonItem = 0;
        while (true) {
            if (!it.hasNext()) {
                firstNonItem = -1;
                break;
            }
            if (!(it.next() instanceof ItemViewBlueprint)) {
                break;
            }
            firstNonItem++;
        }
        // When no non-item entry follows, the whole tail is
        // taken. For example, with [Blk, I, I, G] and block index 0: start=1, firstNonItem=2, and the
        // range is 1..2.
        int count = firstNonItem < 0 ? tail.size() : firstNonItem;
        kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(start, (count - 1) + start);
        ArrayList result = new ArrayList();
        IntIterator indices = range.iterator();
        while (indices.hasNext()) {
            int index = indices.nextInt();
            ViewBlueprint viewBlueprint = list.get(index);
            // Entries in the range that are not items are dropped, so the result holds only
            // ItemViewBlueprint entries with their list indices.
            MeasureItem item = viewBlueprint instanceof ItemViewBlueprint ? new MeasureItem(index, viewBlueprint) : null;
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
