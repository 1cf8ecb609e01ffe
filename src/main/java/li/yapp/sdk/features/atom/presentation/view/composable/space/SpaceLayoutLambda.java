/*
 * Placement step for the space layout. It walks the measured items in list order and places each
 * at its left and at its top minus the state's layout top offset. Items whose bottom lies above
 * that offset are skipped.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpaceLayoutLambda extends Lambda implements Function1 {
    public final MainSpaceState mainSpaceState;
    public final List<MeasureResult.LayoutItem> layoutItems;

    public SpaceLayoutLambda(ArrayList layoutItems, MainSpaceState mainSpaceState) {
        super(1);
        this.layoutItems = layoutItems;
        this.mainSpaceState = mainSpaceState;
    }

    @Override
    public final Object invoke(Object receiver) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) receiver;
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        List<MeasureResult.LayoutItem> items = this.layoutItems;
        MainSpaceState mainSpaceState = this.mainSpaceState;
        // The offset is read from mainSpaceState on every check, so placement uses its value at
        // the time this lambda runs.
        for (int index = 0; index < items.size(); index++) {
            MeasureResult.LayoutItem layoutItem = items.get(index);
            // Items ending above the current top offset are not placed.
            if (layoutItem.getTop() + layoutItem.getPlaceable().getHeight() >= mainSpaceState.getLayoutTopOffset$YappliSDK_release()) {
                // Placed with zIndex 0. Example: offset 300 with top 250 and height 50 ends at
                // 300, so it is kept and placed at y = -50, while top 200 with height 80 ends at
                // 280 and is skipped.
                layout.place(layoutItem.getPlaceable(), layoutItem.getLeft(), layoutItem.getTop() - mainSpaceState.getLayoutTopOffset$YappliSDK_release(), 0f);
            }
        }
        return Unit.INSTANCE;
    }
}
