/*
 * Feeds ValueAnimator frames to one of two targets chosen by kind. Kind 0 passes the value
 * straight to a Slider, and any other kind drives two alpha values in the auth fragment's view
 * model.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class DispatchAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final int kind;
  public final Object target;

  public DispatchAnimatorListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    switch (kind) {
      case 0: {
        final Slider slider = (Slider) this.target;
        // Unchecked cast, so an animator that yields something other than Float throws here; the
        // other branch checks the type first.
        slider.setAnimatedValue((Float) animator.getAnimatedValue());
        break;
      }
      default: {
        final YLAuthFragment fragment = (YLAuthFragment) this.target;
        YLAuthFragment.Companion companion = YLAuthFragment.Companion;
        Object value = animator.getAnimatedValue();
        Number number = value instanceof Float ? (Float) value : null;
        if (number != null) {
          final float animatedValue = number.floatValue();
          // The two alphas always sum to 1, so the views cross-fade; for example, a frame value of
          // 0.25 sets the send-mail container to 0.75 and the complete container to 0.25.
          fragment.getViewModel().getSendMailContainerAlpha().setValue(1 - animatedValue);
          fragment.getViewModel().getSendMailCompleteContainerAlpha().setValue(animatedValue);
        }
      }
    }

  }
}
