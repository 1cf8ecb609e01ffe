/*
 * Cross-fades the input container in and the forget container out as the animated Float goes from
 * one end of its range to the other, writing both alphas to the fragment's view model.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentInputFadeInListener implements ValueAnimator.AnimatorUpdateListener {
    public final YLAuthFragment fragment;

    public FragmentInputFadeInListener(YLAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        YLAuthFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(animator, "animator");
        Object animatedValue = animator.getAnimatedValue();
        // Non-Float values are skipped, so neither alpha changes on that frame.
        Float value = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (value != null) {
            float fraction = value.floatValue();
            // The two alphas always sum to 1. A fraction of 0.3 gives the input container 0.3 and
            // the forget container 0.7.
            fragment.getViewModel().getInputContainerAlpha().setValue(Float.valueOf(fraction));
            fragment.getViewModel().getForgetContainerAlpha().setValue(Float.valueOf(1.0f - fraction));
        }
    }
}
