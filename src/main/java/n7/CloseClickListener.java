/*
 * Only kind 2 does anything, closing the description overlay on each click. Any other kind returns
 * without touching target. With kind 2, a target of another type throws ClassCastException at
 * click time, not at construction.
 */
package n7;

import android.view.View;

import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDescriptionFragment;

/** kind picks the branch, and target must match that branch's cast: 2 closes the EC description overlay. */
public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CloseClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2:
                ((YLEcConnectDescriptionFragment) target).closeDescription();
                break;
            default:
                break;
        }
    }
}
