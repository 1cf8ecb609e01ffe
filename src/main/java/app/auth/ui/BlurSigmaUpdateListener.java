/*
 * Pushes the animator's current Float value into the GLSupport singleton as its blur sigma on
 * every update, ignoring values of any other type.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BlurSigmaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        Object animatedValue = animation.getAnimatedValue();
        Float sigma = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (sigma != null) {
            // No clamping is done here, so whatever range the animator produces reaches GLSupport
            // directly.
            YLAuthActivity.GLSupport.INSTANCE.setBlurSigma(sigma.floatValue());
        }
    }
}
