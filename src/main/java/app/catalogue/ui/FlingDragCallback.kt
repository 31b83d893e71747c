/*
 * A ViewDragHelper callback for a vertical fling layout. It captures visible children only while
 * flinging is enabled and stops them from moving above top 0. While a child is dragged, it writes
 * progress to the layout and notifies positionChangeListener. On release, it either settles the
 * child back at (startPosition, endPosition) as left and top, or slides it out and fires onFlung.
 * Each branch calls invalidate so the helper's animation keeps running.
 */
package app.catalogue.ui

import android.view.View
import androidx.customview.widget.ViewDragHelper
import com.dorritor.ja.catalogue.view.widget.VerticalFlingLayout
import kotlin.math.abs
import kotlin.math.min

class FlingDragCallback(private val layout: VerticalFlingLayout) :
    ViewDragHelper.Callback() {
    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        return layout.flingEnabled && child.visibility == View.VISIBLE
    }

    override fun getViewVerticalDragRange(child: View): Int {
        // A non-zero range is what lets ViewDragHelper treat the child as vertically draggable.
        return 1
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        return if (top > 0) top else 0
    }

    override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
        val restPosition = layout.endPosition ?: return
        val half = layout.measuredHeight / 2
        // Example: with height 1000 and rest top 0, a top of 250 gives 250/500 = 0.5, and any top
        // past 500 caps at 1.
        val progress = min(1f, abs(top - restPosition).toFloat() / half)
        layout.progress = progress
        layout.positionChangeListener?.invoke(top, left, layout.progress ?: 0f)
    }

    override fun onViewReleased(releasedChild: View, xVelocity: Float, yVelocity: Float) {
        // Progress is cleared before the null checks, so it resets even when the method returns
        // early.
        layout.progress = null
        val layoutPosition = layout.startPosition ?: return
        val settleTo = layout.endPosition ?: return
        // Slow or upward release settles back; a fast downward fling slides the child out.
        if (abs(yVelocity) < 1500f || yVelocity < 0) {
            layout.dragHelper?.settleCapturedViewAt(
                layoutPosition,
                settleTo
            )
            layout.invalidate()
        } else {
            val top =
                if (yVelocity > 0) layout.measuredHeight else -releasedChild.measuredHeight
            layout.dragHelper?.smoothSlideViewTo(
                releasedChild,
                layoutPosition,
                top
            )
            layout.invalidate()
            layout.onFlung?.invoke()
        }
    }


}
