/*
 * When the animation ends, this listener sets the holder to exactly endValue and then clears every
 * listener from the animator, itself included, so a reused animator fires no stale callbacks.
 */
package app.rangeview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.quamenix.design.widget.rangeview.SimpleRangeView

class RangeEndAnimatorListener(
    val valueHolder: SimpleRangeView.AnimatedValue<Float>,
    val endValue: Float,
    val animator: ValueAnimator
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        valueHolder.value = endValue
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()
    }
}
