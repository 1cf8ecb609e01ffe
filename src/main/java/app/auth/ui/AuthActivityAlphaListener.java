/*
 * Cross-fades the slideshow images held by the GLSupport singleton on every animation frame. The
 * animated Float fraction becomes the alpha of the image at the activity's current index, and its
 * complement becomes the alpha of the image just before it, wrapping around the list.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AuthActivityAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final YLAuthActivity activity;

    public AuthActivityAlphaListener(YLAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        YLAuthActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(animation, "animation");
        Object animatedValue = animation.getAnimatedValue();
        // Any animated value that is not a Float leaves every alpha as it was.
        Float progress = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (progress != null) {
            float fraction = progress.floatValue();
            YLAuthActivity.GLSupport gl = YLAuthActivity.GLSupport.INSTANCE;
            // With fewer than two images there is no pair to fade, so nothing changes.
            if (gl.getImageInfo().size() >= 2) {
                // Adding size before subtracting one keeps the previous index non-negative when
                // imageIndex is 0. With size 3 the previous index is (0+3-1)%3 = 2 and the current
                // one is 0, and a fraction of 0.25 gives them alphas 0.75 and 0.25.
                int size = gl.getImageInfo().size();
                // the previous image fades out while the current one fades in
                ((YLAuthActivity.GLSupport.ImageInfo) gl.getImageInfo().get((activity.imageIndex + size - 1) % size)).setAlpha(1.0f - fraction);
                ((YLAuthActivity.GLSupport.ImageInfo) gl.getImageInfo().get(activity.imageIndex % size)).setAlpha(fraction);
            }
        }
    }
}
