package app.rangeview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.quamenix.design.widget.rangeview.SimpleRangeView

/**
 * When the animation ends, this listener sets the holder back to 0 and then removes all listeners
 * and update listeners from the animator.
 */
class RangeResetAnimatorListener(
    val valueHolder: SimpleRangeView.AnimatedValue<Float>,
    val animator: ValueAnimator
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        valueHolder.value = 0.0f
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()
    }
}
