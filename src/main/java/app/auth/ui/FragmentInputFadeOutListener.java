/*
 * On each frame, lowers the input container's alpha and raises the forget container's alpha by the
 * animated Float, so the forget form replaces the input form as the fraction rises.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentInputFadeOutListener implements ValueAnimator.AnimatorUpdateListener {
    public final YLAuthFragment fragment;

    public FragmentInputFadeOutListener(YLAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        YLAuthFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(animator, "animator");
        Object animatedValue = animator.getAnimatedValue();
        // A non-Float animated value leaves both containers untouched.
        Float value = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (value != null) {
            float fraction = value.floatValue();
            // The alphas are complementary. A fraction of 0.8 gives the input container 0.2 and
            // the forget container 0.8.
            fragment.getViewModel().getInputContainerAlpha().setValue(Float.valueOf(1.0f - fraction));
            fragment.getViewModel().getForgetContainerAlpha().setValue(Float.valueOf(fraction));
        }
    }
}
