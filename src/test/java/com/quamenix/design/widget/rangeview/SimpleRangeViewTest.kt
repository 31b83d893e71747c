package com.quamenix.design.widget.rangeview

import android.app.Application
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimpleRangeViewTest {

    private fun touch(view: SimpleRangeView, action: Int, x: Float) =
        view.onTouchEvent(MotionEvent.obtain(0L, 0L, action, x, 10f, 0))

    @Test
    fun aDragMovesTheNearerThumbToTheNearestStepWithoutCrossing() {
        val view = SimpleRangeView(RuntimeEnvironment.getApplication())
        view.values = listOf("0", "1000", "2000", "3000", "4000", "5000", "6000", "7000", "8000", "9000")
        view.layout(0, 0, 1000, 100)
        // the steps lie evenly between the two thumb margins; a touch near the right end takes the end thumb
        touch(view, MotionEvent.ACTION_DOWN, view.width.toFloat())
        touch(view, MotionEvent.ACTION_UP, view.width * 0.55f)
        val end = view.end.toInt()
        assertEquals(true, end in 4..5)
        // the start thumb, dragged past the end thumb, stops at its step
        touch(view, MotionEvent.ACTION_DOWN, 0f)
        touch(view, MotionEvent.ACTION_MOVE, view.width.toFloat())
        assertEquals(end, view.start.toInt())
        assertEquals("${end}000", view.valueAt(end))
        assertEquals(12, view.valueAt(12))
    }

    @Test
    fun thumbsOnTheFirstStepPartTowardsTheDrag() {
        val view = SimpleRangeView(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 1000, 100)
        view.end = 0
        // pressed where both thumbs stand, then dragged right: the end thumb follows
        touch(view, MotionEvent.ACTION_DOWN, 16f)
        touch(view, MotionEvent.ACTION_MOVE, view.width.toFloat())
        assertEquals(0, view.start.toInt())
        assertEquals(9, view.end.toInt())
    }
}
