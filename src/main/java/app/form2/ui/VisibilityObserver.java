/*
 * Shows or hides a layout by sliding it. Each Boolean emission enables or disables the layout and
 * animates its vertical translation to 0 or to the stored offset over 600 ms.
 */
package app.form2.ui;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;


import kotlin.jvm.internal.Intrinsics;

public final class VisibilityObserver implements Observer {

    public final LinearLayout layout;

    public final float offset;

    public VisibilityObserver(LinearLayout linearLayout, float offset) {
        this.layout = linearLayout;
        this.offset = offset;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Boolean bool = (Boolean) value;
        LinearLayout linearLayout = this.layout;
        // The layout's enabled flag serves as the shown state, so a repeated value returns early
        // and no animation restarts.
        if (Intrinsics.areEqual(Boolean.valueOf(linearLayout.isEnabled()), bool)) {
            return;
        }
        Intrinsics.checkNotNull(bool);
        linearLayout.setEnabled(bool.booleanValue());
        // true slides to 0 and false slides to offset; with an offset of 120f, a false value moves
        // the layout 120 px down, since positive translationY is downward.
        linearLayout.animate().setDuration(600L).translationY(bool.booleanValue() ? 0.0f : this.offset);
    }
}
