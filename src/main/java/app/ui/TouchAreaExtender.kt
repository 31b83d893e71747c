package app.ui

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Widens the hit area of a view by a fixed distance on every side
 * by installing a TouchDelegate on its parent.
 */
class TouchAreaExtender(private val view: View, private val extendPx: Int) : Runnable {

    /**
     * Run after layout, since the hit rect comes from the laid-out position; 100 x 40 with
     * extendPx 10 gives 120 x 60.
     */
    override fun run() {
        view.apply {
            val hitRect = Rect()
            getHitRect(hitRect)
            hitRect.top -= extendPx
            hitRect.bottom += extendPx
            hitRect.left -= extendPx
            hitRect.right += extendPx

            val touchDelegate = TouchDelegate(hitRect, this)
            (parent as View).touchDelegate = touchDelegate
        }
    }
}
