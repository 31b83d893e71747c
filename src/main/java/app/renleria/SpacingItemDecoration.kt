/*
 * Spaces RecyclerView items as two columns chosen by adapter position parity.
 */
package app.renleria

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 5 gives column 1, so spacing goes on its left; position 4 gets it on the right.
        val column = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition % 2

        outRect.right = if (column == 0) spacing else 0
        outRect.left = if (column != 0) spacing else 0
        outRect.bottom = spacing * 2
    }
}
