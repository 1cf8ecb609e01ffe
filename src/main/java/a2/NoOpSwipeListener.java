/*
 * Swipe listener for places that must supply one but act on no swipe, whether moving or released.
 */
package a2;

import yr.SwipeAnimator;

/** A swipe listener that does nothing with the swipe. */
public final class NoOpSwipeListener implements SwipeAnimator.Listener {
    @Override
    public void onSwipe(SwipeAnimator animator, float offset, boolean released) {
    }
}
