/*
 * Stores each animator frame's Float value in the b_2 field j0 and then invalidates only the
 * region d, so the view redraws with the new value.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

import androidx.media3.ui.b_2;

public final class TimeBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final b_2 view;

  public TimeBarUpdateListener(b_2 view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    view.j0 = (Float) animator.getAnimatedValue();
    view.invalidate(view.d);
  }
}
