/*
 * Does the same job as RangeAnimationUpdater: on each frame it scales the animator's float into
 * the holder and posts an invalidate for the next animation frame.
 */
package app.rangeview

import android.animation.ValueAnimator
import com.quamenix.design.widget.rangeview.SimpleRangeView
import androidx.core.view.ViewCompat

class RangeAnimationUpdaterCopy(
    val valueHolder: SimpleRangeView.AnimatedValue<Float>,
    val animator: ValueAnimator,
    val scale: Float,
    val rangeView: SimpleRangeView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        valueHolder.value = (animator.animatedValue as Float) * scale
        ViewCompat.postInvalidateOnAnimation(rangeView)
    }
}
