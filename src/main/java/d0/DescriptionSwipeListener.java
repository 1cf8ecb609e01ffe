/*
 * Reacts to SwipeAnimator updates for one description fragment; only a release event can act.
 */
package d0;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDescriptionFragment;

import yr.SwipeAnimator;

/** The description overlay's swipe: let go after being pulled down past the threshold, it closes the overlay. */
public final class DescriptionSwipeListener implements SwipeAnimator.Listener {
    public final YLEcConnectDescriptionFragment fragment;

    public DescriptionSwipeListener(YLEcConnectDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwipe(SwipeAnimator animator, float offset, boolean released) {
        // isAdded() is checked first because getResources() throws on a detached fragment. The
        // threshold is in pixels: with a threshold of 120, a release at offset 150 closes the
        // overlay and one at 100 does nothing.
        if (released && fragment.isAdded()
                && offset >= fragment.getResources().getDimensionPixelSize(R.dimen.ec_connect_detail_pop_back_threshold)) {
            fragment.closeDescription();
        }
    }
}
