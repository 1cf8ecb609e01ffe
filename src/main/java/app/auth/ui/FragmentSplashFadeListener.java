/*
 * Fades the splash container out while fading the input container in, driven by the animated Float
 * and written to the fragment's view model on every frame.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentSplashFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final YLAuthFragment fragment;

    public FragmentSplashFadeListener(YLAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        YLAuthFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(animator, "animator");
        Object animatedValue = animator.getAnimatedValue();
        // Frames whose animated value is not a Float change nothing.
        Float value = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (value != null) {
            float fraction = value.floatValue();
            // The splash and input alphas stay complementary. A fraction of 0.4 gives the splash
            // container 0.6 and the input container 0.4.
            fragment.getViewModel().getSplashContainerAlpha().setValue(Float.valueOf(1.0f - fraction));
            fragment.getViewModel().getInputContainerAlpha().setValue(Float.valueOf(fraction));
        }
    }
}
