/*
 * Forwards each animated Float to GLSupport as the blur sigma, so the background blur follows the
 * animator frame by frame. An animated value that is not a Float is ignored.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BlurSigmaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        Object animatedValue = animation.getAnimatedValue();
        Float sigma = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (sigma != null) {
            // The value is passed through unchanged, so the animator's start and end values are
            // the sigma range.
            YLAuthActivity.GLSupport.INSTANCE.setBlurSigma(sigma.floatValue());
        }
    }
}
