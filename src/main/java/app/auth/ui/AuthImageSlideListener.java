/*
 * Animates a slide between slideshow images from a Float progress value. Before the halfway point
 * the progress is written to the current image in the GLSupport singleton. On the first frame past
 * 0.5 the next image is reset to zero, imageIndex moves forward and is sent to GLSupport, and the
 * shared flag is raised. From then on progress goes to the image that was current before the
 * switch, which is now the previous index.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AuthImageSlideListener implements ValueAnimator.AnimatorUpdateListener {
    public final YLAuthActivity activity;
    /**
     * Mutable flag shared with the code that built this listener, so the switch state persists
     * across frames of the same animation.
     */
    public final Ref.BooleanRef isSwitched;

    public AuthImageSlideListener(Ref.BooleanRef isSwitched, YLAuthActivity activity) {
        this.activity = activity;
        this.isSwitched = isSwitched;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        YLAuthActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Ref.BooleanRef isSwitched = this.isSwitched;
        Intrinsics.checkNotNullParameter(isSwitched, "$isSwitched");
        Intrinsics.checkNotNullParameter(animation, "animation");
        Object animatedValue = animation.getAnimatedValue();
        Float progress = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (progress != null) {
            float progressValue = progress.floatValue();
            YLAuthActivity.GLSupport gl = YLAuthActivity.GLSupport.INSTANCE;
            // The guard means a list of zero or one image is never animated.
            if (gl.getImageInfo().size() >= 2) {
                int currentImageIndex = activity.imageIndex;
                // Adding the size first keeps the result non-negative: with size 2 and imageIndex
                // 0 the previous index is 1, the current index 0 and the next index 1.
                int previousImageIndex = (gl.getImageInfo().size() + currentImageIndex - 1) % gl.getImageInfo().size();
                int currentImageIndax = activity.imageIndex % gl.getImageInfo().size();
                int nextImageIndex = (activity.imageIndex + 1) % gl.getImageInfo().size();
                // Once switched, imageIndex has already moved on, so previousImageIndex points at
                // the image that was sliding before the switch.
                if (isSwitched.element) {
                    ((YLAuthActivity.GLSupport.ImageInfo) gl.getImageInfo().get(previousImageIndex)).setProgress(progressValue);
                } else {
                    ((YLAuthActivity.GLSupport.ImageInfo) gl.getImageInfo().get(currentImageIndax)).setProgress(progressValue);
                }
                // switch to the next image once past the halfway point
                if (progressValue > 0.5f && !isSwitched.element) {
                    ((YLAuthActivity.GLSupport.ImageInfo) gl.getImageInfo().get(nextImageIndex)).setProgress(0.0f);
                    // The activity's imageIndex is incremented before the call, so GLSupport and
                    // the activity agree on the new value.
                    gl.setImageInfoIndex(++activity.imageIndex);
                    isSwitched.element = true;
                }
            }
        }
    }
}
