/*
 * Drives a slide transition between slideshow images from an animated Float progress, writing it
 * each frame to one image in the GLSupport singleton. That image is the current one until progress
 * passes 0.5, and the one that was current before the switch afterwards. At the switch the next
 * image's progress is reset to zero, the activity's imageIndex is advanced and pushed to
 * GLSupport, and the shared flag is set so the switch happens only once. Nothing here clears the
 * flag, so every later frame targets the previous index.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AuthImageSlideAltListener implements ValueAnimator.AnimatorUpdateListener {
    public final YLAuthActivity activity;
    /**
     * Shared through a BooleanRef so the value survives between frames and can be seen by whoever
     * created the ref.
     */
    public final Ref.BooleanRef isSwitched;

    public AuthImageSlideAltListener(Ref.BooleanRef isSwitched, YLAuthActivity activity) {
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
            // Fewer than two images means no slide is performed and the index never advances.
            if (gl.getImageInfo().size() >= 2) {
                int currentImageIndex = activity.imageIndex;
                // All three indices wrap modulo the list size. With size 3 and imageIndex 4 they
                // are previous 0, current 1 and next 2. After the switch imageIndex is 5, so
                // previous becomes (3+5-1)%3 = 1, the old current image, and progress keeps
                // reaching the same picture.
                int previousImageIndex = (gl.getImageInfo().size() + currentImageIndex - 1) % gl.getImageInfo().size();
                int currentImageIndax = activity.imageIndex % gl.getImageInfo().size();
                int nextImageIndex = (activity.imageIndex + 1) % gl.getImageInfo().size();
                // The indices are computed before the switch check, so on the frame that switches,
                // progress still goes to the current image.
                if (isSwitched.element) {
                    ((YLAuthActivity.GLSupport.ImageInfo) gl.getImageInfo().get(previousImageIndex)).setProgress(progressValue);
                } else {
                    ((YLAuthActivity.GLSupport.ImageInfo) gl.getImageInfo().get(currentImageIndax)).setProgress(progressValue);
                }
                // switch to the next image once past the halfway point
                if (progressValue > 0.5f && !isSwitched.element) {
                    ((YLAuthActivity.GLSupport.ImageInfo) gl.getImageInfo().get(nextImageIndex)).setProgress(0.0f);
                    // The pre-increment updates the activity's field first, so GLSupport receives
                    // the new index, for example 5 rather than 4.
                    gl.setImageInfoIndex(++activity.imageIndex);
                    isSwitched.element = true;
                }
            }
        }
    }
}
