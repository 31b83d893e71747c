/*
 * Makes a view pulse between 40% and full opacity while it is attached to a window, and stops the
 * pulse when it is detached.
 */
package app.ui

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.view.doOnPreDraw

/**
 * Loop alpha Animation when attached to a view, and stop it when detached.
 */
class BlinkAttachListener: View.OnAttachStateChangeListener {
    /**
     * One instance is reused across attach cycles, so the cancel on detach stops the same object
     * that attach started.
     */
    private val blinkAnimation = AlphaAnimation(0.4f, 1f)

    override fun onViewAttachedToWindow(v: View) {
        v.doOnPreDraw {
            blinkAnimation.apply {
                duration = 1000
                // REVERSE with INFINITE runs 0.4 to 1 and back, one second each way, until
                // cancelled.
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
                interpolator = AccelerateDecelerateInterpolator()
            }
            v.startAnimation(blinkAnimation)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        blinkAnimation.cancel()
    }
}
