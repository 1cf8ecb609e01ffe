/*
 * Measure step for the lazy space layout. It keeps only the blueprints that are groups, with their
 * list index, resets the state's content-size cache, then measures those groups top to bottom,
 * each starting at the previous bottom. It stops once the content reaches the height plus the
 * layout top offset. If a measured item belongs to the last blueprint, the bottom of the last
 * GROUP item is reported as the full content size. The layout takes the constraints' width and
 * height and hands the items to SpaceLayoutLambda for placement.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import app.atom.space.BlockIndexCollector;
import app.atom.space.ItemsAfterBlockCollector;
import app.atom.space.MeasureItem;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.ui.unit.Density;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpaceLazyLayoutMeasure extends Lambda implements Function2 {
    public final List<ViewBlueprint> blueprints;
    public final MainSpaceState mainSpaceState;
    public final Density density;

    public SpaceLazyLayoutMeasure(List<? extends ViewBlueprint> list, MainSpaceState mainSpaceState, Density density) {
        super(2);
        this.blueprints = (List<ViewBlueprint>) list;
        this.mainSpaceState = mainSpaceState;
        this.density = density;
    }

    @Override
    public final Object invoke(Object receiver, Object constraintsArg) {
        LazyLayoutMeasureScope scope = (LazyLayoutMeasureScope) receiver;
        long constraints = ((h3.a_2) constraintsArg).a;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyLayout");
        ArrayList<MeasureResult.LayoutItem> layoutItems = new ArrayList<>();
        List<ViewBlueprint> blueprints = this.blueprints;
        Iterable<IndexedValue<ViewBlueprint>> indexedBlueprints = CollectionsKt.withIndex(blueprints);
        // Non-group blueprints are left out here, but each group keeps its index in the full list,
        // because MeasureItem receives it and it is compared with blueprints.size() later.
        ArrayList<IndexedValue> groups = new ArrayList<>();
        Iterator iterator = indexedBlueprints.iterator();
        while (iterator.hasNext()) {
            IndexedValue indexed = (IndexedValue) iterator.next();
            ViewBlueprint blueprint = (ViewBlueprint) indexed.getValue();
            GroupViewBlueprint group = blueprint instanceof GroupViewBlueprint ? (GroupViewBlueprint) blueprint : null;
            if (group != null) {
                groups.add(new IndexedValue<>(indexed.getIndex(), group));
            }
        }
        MainSpaceState mainSpaceState = this.mainSpaceState;
        // Reset before any group of this pass is measured.
        mainSpaceState.resetContentSizeCache$YappliSDK_release();
        MeasureResult result;
        // topY is the running bottom: the first group starts at 0 and each later group at the
        // previous result's bottom.
        int topY = 0;
        for (IndexedValue group : groups) {
            result = measureGroup(constraints, scope, group.getIndex(), (GroupViewBlueprint) group.getValue(), topY, mainSpaceState, this.density, blueprints);
            topY = result.getBottom();
            // Example: height 800 and offset 300 give a limit of 1100. Groups ending at 600 and
            // then 1150 are both measured, and the loop breaks after the second, even though it
            // crossed the limit.
            layoutItems.addAll((Collection) result.getLayoutItems());
            // Stop once the measured content reaches past the visible area.
            if (topY >= h3.a_2.g(constraints) + mainSpaceState.getLayoutTopOffset$YappliSDK_release()) {
                break;
            }
        }
        // An index at or beyond blueprints.size() - 1 marks the last blueprint as measured; with
        // no layout items the flag stays false.
        boolean lastBlueprintMeasured = false;
        if (!layoutItems.isEmpty()) {
            for (MeasureResult.LayoutItem item : layoutItems) {
                if (item.getIndex() >= blueprints.size() - 1) {
                    lastBlueprintMeasured = true;
                    break;
                }
            }
        }
        // With the last blueprint measured, the full content height is known.
        if (lastBlueprintMeasured) {
            // Searches backwards for the last item of type GROUP and throws NoSuchElementException
            // when none is present.
            ListIterator<MeasureResult.LayoutItem> listIterator = layoutItems.listIterator(layoutItems.size());
            MeasureResult.LayoutItem lastGroup;
            do {
                if (!listIterator.hasPrevious()) {
                    throw new NoSuchElementException("List contains no element matching the predicate.");
                }
                lastGroup = listIterator.previous();
            } while (lastGroup.getType() != MeasureResult.LayoutItem.Type.GROUP);
            // The reported size is that group's top plus its placeable height, passed with the
            // same value used as the layout height.
            mainSpaceState.onContentsSizeFullMeasured$YappliSDK_release(lastGroup.getTop() + lastGroup.getPlaceable().getHeight(), h3.a_2.g(constraints));
        }
        int width = h3.a_2.h(constraints);
        int height = h3.a_2.g(constraints);
        // Placement is deferred: the lambda keeps the item list and reads the top offset only when
        // it runs.
        SpaceLayoutLambda placement = new SpaceLayoutLambda(layoutItems, mainSpaceState);
        // No alignment lines are supplied.
        return scope.layout(width, height, MapsKt.emptyMap(), placement);
    }

    /**
     * Picks the measuring routine by group type. Both routines receive the starting top, 0, and a
     * value built by h3.b_2.b from the width, the height plus the layout top offset, and 5.
     * Example: height 800 with offset 300 gives 1100 as the second argument.
     */
    private static MeasureResult measureGroup(long constraints, LazyLayoutMeasureScope scope, int index, GroupViewBlueprint group, int top, MainSpaceState mainSpaceState, Density density, List<ViewBlueprint> blueprints) {
        if (!(group instanceof VerticalGroupViewBlueprint)) {
            // Groups other than VerticalGroupViewBlueprint go through measureGroup with just the
            // group wrapped in a MeasureItem.
            return MainSpaceKt._access$measureGroup_DIyivk0(
              scope,
              top,
              0,
              h3.b_2.b(
                h3.a_2.h(constraints),
                h3.a_2.g(constraints) + mainSpaceState.getLayoutTopOffset$YappliSDK_release(),
                5
              ),
              new MeasureItem<>(index, group)
            );
        }
        // Vertical groups also get the density, a BlockIndexCollector over the group and
        // blueprints, and an ItemsAfterBlockCollector over the blueprints.
        return MainSpaceKt._access$measureVerticalGroup_7Fe8Tnw(
          scope,
          density,
          top,
          0,
          h3.b_2.b(
            h3.a_2.h(constraints),
            h3.a_2.g(constraints) + mainSpaceState.getLayoutTopOffset$YappliSDK_release(),
            5
          ),
          new MeasureItem<>(index, group),
          new BlockIndexCollector(group, blueprints),
          new ItemsAfterBlockCollector(blueprints)
        );
    }
}
