package com.dorritor.ja.catalogue.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import app.catalogue.ui.FlingDragCallback

/**
 * Lets its content be dragged down: a slow release settles it back at its laid-out place, a fast
 * downward fling slides it out and calls onFlung. While dragged, positionChangeListener gets the
 * top, the left and the progress (0 at rest, 1 at half the height away).
 */
class VerticalFlingLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var flingEnabled = true

    /** Left of the first child where it was laid out. */
    var startPosition: Int? = null

    /** Top of the first child where it was laid out. */
    var endPosition: Int? = null

    var progress: Float? = null

    var positionChangeListener: ((Int, Int, Float) -> Unit)? = null

    var onFlung: (() -> Unit)? = null

    var dragHelper: ViewDragHelper? = ViewDragHelper.create(this, FlingDragCallback(this))

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        getChildAt(0)?.let {
            startPosition = it.left
            endPosition = it.top
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        dragHelper?.shouldInterceptTouchEvent(ev) ?: false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper?.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper?.continueSettling(true) == true) {
            postInvalidateOnAnimation()
        }
    }
}
