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
        MeasureItem measureItem = (MeasureItem) obj;
        Intrinsics.checkNotNullParameter(measureItem, "block");
        // An index of -1 gives i = 0, so the scan then starts at the head of the list.
        int i = measureItem.index + 1;
        List<ViewBlueprint> list = this.items;
        List<ViewBlueprint> subList = list.subList(i, list.size());
        Iterator<ViewBlueprint> it = subList.iterator();
        // index of the first entry after the block that is not an item, -1 if there is none
        int i2 = 0;
        while (true) {
            if (!it.hasNext()) {
                i2 = -1;
                break;
            }
            if (!(it.next() instanceof ItemViewBlueprint)) {
                break;
            }
            i2++;
        }
        // When no non-item entry follows, the whole tail is
        // taken. For example, with [Blk, I, I, G] and block index 0: i=1, i2=2, and the range is
        // 1..2.
        int size = i2 < 0 ? subList.size() : i2;
        kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(i, (size - 1) + i);
        ArrayList arrayList = new ArrayList();
        Iterator it2 = ((Iterable) range).iterator();
        while (it2.hasNext()) {
            int index = ((IntIterator) it2).nextInt();
            ViewBlueprint viewBlueprint = list.get(index);
            // Entries in the range that are not items are dropped, so the result holds only
            // ItemViewBlueprint entries with their list indices.
            MeasureItem measureItem2 = viewBlueprint instanceof ItemViewBlueprint ? new MeasureItem(index, viewBlueprint) : null;
            if (measureItem2 != null) {
                arrayList.add(measureItem2);
            }
        }
        return arrayList;
    }
}
