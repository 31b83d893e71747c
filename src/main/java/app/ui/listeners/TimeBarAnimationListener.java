/*
 * Copies each frame's animated value into the stored view and invalidates it, so the view redraws
 * on every animator tick.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

public final class TimeBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final androidx.media3.ui.b_2 view;

    public TimeBarAnimationListener(androidx.media3.ui.b_2 view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        androidx.media3.ui.b_2 view = this.view;
        view.getClass();
        Object animatedValue = animator.getAnimatedValue();
        // The cast throws ClassCastException unless the animator produces Float values.
        view.b0 = (Float) animatedValue;
        view.invalidate(view.t);
    }
}
