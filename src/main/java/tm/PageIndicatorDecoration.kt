/*
 * Draws a centred row of page dots under a horizontal RecyclerView and reserves bottom space on
 * every item for them. getItemOffsets stores the parent, and onDraw later reads the dot radius and
 * selected colour through it, so drawing depends on offsets having been computed first. Every dot
 * is drawn in the unselected colour. Only when the first visible item sits exactly at its start is
 * that item's dot redrawn in the selected colour.
 */
package tm

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.sg.catalogue.R

class PageIndicatorDecoration : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * Density comes from the system resources rather than the view's context.
         */
        val density = Resources.getSystem().displayMetrics.density
    }

    private var recyclerView: RecyclerView? = null
    /**
     * At density 2 this is 64 px of bottom space per item; the dots sit in its middle.
     */
    private val bottomMargin = (32 * density).toInt()
    private val dotSpacing = 10 * density
    private val strokeWidth = 2 * density
    private val interpolator = AccelerateDecelerateInterpolator()
    private val paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@PageIndicatorDecoration.strokeWidth
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State,
    ) {
        recyclerView = parent
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = bottomMargin
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter!!
        val itemCount = adapter.itemCount
        // Width of the whole dot row: for 3 items at density 2 (spacing 20, stroke 4) it is 2*4 +
        // 3*20 = 68 px.
        val dotWidth = ((itemCount - 1).coerceAtLeast(0) * strokeWidth) + (itemCount * dotSpacing)
        // Left edge of the row, chosen so the row is centred in the parent.
        val dotsX = ((parent.width - dotWidth) / 2)
        val dotsY = parent.height - bottomMargin / 2f
        val dotXIncrement = dotSpacing + strokeWidth

        paint.color = parent.context.getColor(R.color.unselected_indicator)

        // Draw all the dots
        (0 until itemCount).fold(dotsX) { acc, _ ->
            val radius = recyclerView?.context?.resources?.getDimension(R.dimen.circle_radius)
            canvas.drawCircle(acc, dotsY, radius!!, paint)
            acc + dotXIncrement
        }

        val layoutManager = parent.layoutManager as LinearLayoutManager

        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstPosition == RecyclerView.NO_POSITION) return
        val firstView = layoutManager.findViewByPosition(firstPosition)!!

        // Fraction of the first view scrolled off the left edge: left -150 with width 600 gives
        // 0.25.
        val offset = ((firstView.left * -1).toFloat() / firstView.width)
        val interpolate = interpolator.getInterpolation(offset)
        paint.color = recyclerView?.context?.getColor(R.color.selected_indicator)!!

        // Highlight the current page's dot only while it is not being scrolled
        val highlightStartX = (firstPosition * dotXIncrement)
        // For position 2 at density 2 the increment is 24, so the highlight lands 48 px right of
        // dotsX.
        val highlightXStart = dotsX + (highlightStartX)
        // The interpolator returns 0 only for an offset of 0, so the highlight appears only while
        // no page is partly scrolled.
        if (interpolate == 0F) {
            val radius = recyclerView?.context?.resources?.getDimension(R.dimen.circle_radius)
            canvas.drawCircle(highlightXStart, dotsY, radius!!, paint)
        }
    }
}
