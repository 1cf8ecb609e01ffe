/*
 * Maps each block of a vertical group to a MeasureItem that holds the block and its position in a
 * flat list of view blueprints. The single invoke walks the group's blocks in order and scans the
 * list from its head for each one, so the work grows with blocks times list entries. The result
 * always has one entry per block, in block order.
 */
package app.atom.space;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class BlockIndexCollector extends Lambda implements Function1 {
    public final GroupViewBlueprint group;
    public final List<ViewBlueprint> items;

    public BlockIndexCollector(GroupViewBlueprint groupViewBlueprint, List<? extends ViewBlueprint> list) {
        super(1);
        this.group = groupViewBlueprint;
        this.items = (List<ViewBlueprint>) list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The MeasureItem argument is only null-checked; the result depends solely on the captured
        // group and list.
        Intrinsics.checkNotNullParameter((MeasureItem) obj, "it");
        // The group must be a VerticalGroupViewBlueprint, or this cast throws ClassCastException.
        Iterable blocks = ((VerticalGroupViewBlueprint) this.group).getBlocks();
        // Capacity is the block count when blocks is a Collection, and 10 otherwise.
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(blocks, 10));
        Iterator it = blocks.iterator();
        while (it.hasNext()) {
            BlockViewBlueprint blockViewBlueprint = (BlockViewBlueprint) it.next();
            // position of the block in the flat item list (by identity), -1 if absent
            Iterator entries = this.items.iterator();
            int index = 0;
            // Matching uses ==, not equals, so only the very same instance counts. For example,
            // with items [A, B, C] and block C, index is 2.
            while (true) {
                if (entries.hasNext()) {
                    if (((ViewBlueprint) entries.next()) == blockViewBlueprint) {
                        break;
                    }
                    index++;
                } else {
                    // A block missing from the list still gets an entry, with index -1.
                    index = -1;
                    break;
                }
            }
            result.add(new MeasureItem(index, blockViewBlueprint));
        }
        return result;
    }
}
