/*
 * Draws a horizontal divider under each visible RecyclerView child except the last, inset by a
 * margin on both sides. The drawable loads once at construction, and if it is null nothing is
 * drawn.
 */
package app.catalogue.ui

import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.sg.catalogue.R

class DividerDecoration(view: RecyclerView) : RecyclerView.ItemDecoration() {
    val divider = ContextCompat.getDrawable(view.context, R.drawable.divider)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider != null) {
            val margin = parent.context.resources.getDimensionPixelSize(R.dimen.ex_l_spacing)
            val left = parent.paddingLeft + margin
            val right = parent.width - parent.paddingRight - margin
            // With 4 visible children, dividers go under indices 0 to 2; with 0 or 1 children the
            // loop does not run.
            val n = parent.childCount - 1
            for (i in 0 until n) {
                val v = parent.getChildAt(i)
                val p = v.layoutParams as RecyclerView.LayoutParams
                val top = v.bottom + p.bottomMargin
                divider.setBounds(left, top, right, top + divider.intrinsicHeight)
                divider.draw(c)
            }
        }
    }
}
