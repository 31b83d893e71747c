/*
 * Draws a divider drawable along each visible RecyclerView child, inset horizontally by the
 * s_spacing dimension. Every child gets one along its bottom edge, and the first two attached
 * children also get one along their top edge, so the top row is outlined as well. Nothing is drawn
 * when the drawable fails to load.
 */
package favorite

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.sg.catalogue.R
import androidx.core.content.ContextCompat

internal class DividerItemDecoration(parent: RecyclerView) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(parent.context, R.drawable.divider)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider
        if (divider != null) {
            val spacing = parent.context.resources.getDimensionPixelSize(R.dimen.s_spacing)
            val childCount = parent.childCount
            val bounds = Rect()
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                // Bounds include decorations and margins, and the one Rect is reused for every
                // child.
                parent.getDecoratedBoundsWithMargins(child, bounds)
                val left = bounds.left + spacing
                val right = bounds.right - spacing

                // divider on bottom of items
                val bottom = child.bottom
                divider.setBounds(left, bottom - divider.intrinsicHeight, right, bottom)
                divider.draw(c)

                // divider on top of items
                if (i <= itemsPerRow - 1) {
                    val top = child.top
                    divider.setBounds(left, top, right, divider.intrinsicHeight + top)
                    divider.draw(c)
                }
            }
        }
    }

    companion object {
        private const val itemsPerRow = 2
    }
}
