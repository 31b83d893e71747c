/*
 * An update listener that writes the animator's current float, multiplied by scale, into the value
 * holder and schedules a redraw of the range view on the next animation frame.
 */
package app.rangeview

import android.animation.ValueAnimator
import com.quamenix.design.widget.rangeview.SimpleRangeView
import androidx.core.view.ViewCompat

class RangeAnimationUpdater(
    val valueHolder: SimpleRangeView.AnimatedValue<Float>,
    val animator: ValueAnimator,
    val scale: Float,
    val rangeView: SimpleRangeView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Reads the stored animator, not the parameter; for example, 0.5 with scale 200 gives 100.
        // A non-Float animated value throws.
        valueHolder.value = (animator.animatedValue as Float) * scale
        ViewCompat.postInvalidateOnAnimation(rangeView)
    }
}
