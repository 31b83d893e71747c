package com.dorritor.ja.catalogue.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.absoluteValue

/**
 * Wraps a horizontally scrolling child that sits inside a pager scrolling the same way: while the
 * child can still scroll in the direction of a horizontal drag, the parents are asked not to take
 * the touch, so the child scrolls first and the pager only at its ends.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val child = if (childCount > 0) getChildAt(0) else null
        if (child != null) {
            if (e.action == MotionEvent.ACTION_DOWN) {
                initialX = e.x
                initialY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (e.action == MotionEvent.ACTION_MOVE) {
                val dx = e.x - initialX
                val dy = e.y - initialY
                // A drag is decided once it passes the touch slop; a vertical one goes to the parents.
                if (dx.absoluteValue > touchSlop || dy.absoluteValue > touchSlop) {
                    val horizontal = dx.absoluteValue > dy.absoluteValue
                    // Dragging right moves the content left, so the child must scroll towards -1.
                    parent.requestDisallowInterceptTouchEvent(
                        horizontal && child.canScrollHorizontally(if (dx > 0) -1 else 1))
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
