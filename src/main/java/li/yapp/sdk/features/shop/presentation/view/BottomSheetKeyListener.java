/*
 * Handles the back key for the shop map's bottom sheet, acting only on key-up events and reading
 * the sheet state from the fragment's bottomSheetBehavior field. An expanded sheet is handed to
 * the fragment to shrink, and a collapsed sheet is hidden. The key is consumed in both cases.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetKeyListener implements View.OnKeyListener {
    public final YLShopMapFragment fragment;

    public BottomSheetKeyListener(YLShopMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        YLShopMapFragment shopMapFragment = this.fragment;
        // 4 = back key
        if (event == null || keyCode != 4) {
            return false;
        }
        // 1 = key up; states: 3 = expanded, 4 = collapsed, 5 = hidden
        if (event.getAction() == 1) {
            BottomSheetBehavior bottomSheetBehavior = shopMapFragment.bottomSheetBehavior;
            Integer state = bottomSheetBehavior != null ? Integer.valueOf(bottomSheetBehavior.getState()) : null;
            if (state != null && state.intValue() == 3) {
                shopMapFragment.changeDisplayFromExpand();
                return true;
            }
            if (state != null && state.intValue() == 4) {
                BottomSheetBehavior<FrameLayout> behavior = shopMapFragment.bottomSheetBehavior;
                if (behavior == null) {
                    return true;
                }
                behavior.setState(5);
                return true;
            }
            // A missing behavior, or any state other than hidden, also consumes the key. Only a
            // hidden sheet or a key-down event reaches the final false, which lets the back press
            // pass on.
            if (state == null || state.intValue() != 5) {
                return true;
            }
        }
        return false;
    }
}
