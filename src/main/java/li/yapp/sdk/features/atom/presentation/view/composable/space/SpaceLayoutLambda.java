package li.yapp.sdk.features.atom.presentation.view.composable.space;

import dl.p_2;

import java.util.ArrayList;
import java.util.List;

import n2.t0_2;

import ql.l_2;

import rl.k_2;
import rl.m_2;

public final class SpaceLayoutLambda extends m_2 implements l_2 {
    public final MainSpaceState mainSpaceState;
    public final List<MeasureResult.LayoutItem> layoutItems;

    public SpaceLayoutLambda(ArrayList layoutItems, MainSpaceState mainSpaceState) {
        super(1);
        this.layoutItems = layoutItems;
        this.mainSpaceState = mainSpaceState;
    }

    @Override
    public final Object invoke(Object receiver) {
        t0_2.a_2 layout = (t0_2.a_2) receiver;
        k_2.f(layout, "$this$layout");
        List<MeasureResult.LayoutItem> items = this.layoutItems;
        MainSpaceState mainSpaceState = this.mainSpaceState;
        for (int index = 0; index < items.size(); index++) {
            MeasureResult.LayoutItem layoutItem = items.get(index);
            // Items ending above the current top offset are not placed.
            if (layoutItem.getTop() + layoutItem.getPlaceable().e >= mainSpaceState.getLayoutTopOffset$YappliSDK_release()) {
                t0_2.a_2.f(layout, layoutItem.getPlaceable(), layoutItem.getLeft(), layoutItem.getTop() - mainSpaceState.getLayoutTopOffset$YappliSDK_release());
            }
        }
        return p_2.a;
    }
}
