/*
 * Copies each animation frame into the Slider through setAnimatedValue; the animator must yield
 * Float values or the cast throws.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

public final class SliderAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final Slider view;

  public SliderAnimationListener(Slider view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    view.setAnimatedValue((Float) animator.getAnimatedValue());
  }
}
