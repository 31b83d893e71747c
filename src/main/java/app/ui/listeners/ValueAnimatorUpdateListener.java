/*
 * Applies each animated value to a target picked by kind: kind 0 sets the controller's progress,
 * kind 1 sets the alpha of its first, second and third views while skipping null ones, and any
 * other kind sets the alpha of a single View. Every value is cast to Float, so the animator must
 * produce floats.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

/** A reusable update listener for {@link ValueAnimator}s. */
public final class ValueAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  public final int kind;
  public final Object target;

  public ValueAnimatorUpdateListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onAnimationUpdate(final ValueAnimator animator) {
    switch (kind) {
      case 0: {
        var controller = (OverflowController) target;
        controller.setProgress((Float) animator.getAnimatedValue());
        break;
      }
      case 1: {
        var controller = (OverflowController) target;
        final float alpha = (Float) animator.getAnimatedValue();
        if (controller.firstView != null) {
          controller.firstView.setAlpha(alpha);
        }
        if (controller.secondView != null) {
          controller.secondView.setAlpha(alpha);
        }
        if (controller.thirdView != null) {
          controller.thirdView.setAlpha(alpha);
        }
        break;
      }
      default: {
        android.view.View controller = (android.view.View) target;
        float alpha = (Float) animator.getAnimatedValue();
        controller.setAlpha(alpha);
        break;
      }
    }
  }
}
