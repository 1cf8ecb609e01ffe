package yr;

import android.view.View;

/** Stand-in (see SwipeAnimator): the pulled view moves down with the finger and fades as it goes. */
public class FadeSwipeAnimator extends SwipeAnimator {
    public FadeSwipeAnimator(Target target, float ratio) {
        super(target, ratio);
    }

    @Override
    protected void apply(View view, float offset) {
        view.setTranslationY(offset);
        view.setAlpha(Math.max(0f, 1f - offset / Math.max(1, view.getHeight())));
    }
}
