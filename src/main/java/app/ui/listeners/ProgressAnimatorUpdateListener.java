/*
 * Forwards each frame of a ValueAnimator to OverflowController.setProgress; the animator must
 * produce Float values, because the value is cast and unboxed.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

/** Listens for animation update events. */
public final class ProgressAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  public final OverflowController controller;

  public ProgressAnimatorUpdateListener(OverflowController controller) {
    this.controller = controller;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    controller.setProgress((Float) animation.getAnimatedValue());
  }
}
