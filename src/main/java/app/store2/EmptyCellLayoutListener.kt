/*
 * Runs once after an empty-list cell is laid out, resizing it to fill the height left below it
 * within the parent RecyclerView.
 */
package app.store2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LinearTextBinding
import util.LocaleUtils

class EmptyCellLayoutListener(val b: LinearTextBinding) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
    ) {
        // Removed first so the measure and layout below do not call this listener again.
        view.removeOnLayoutChangeListener(this)
        val availableHeight = LocaleUtils.availableHeight(view.context)
        val rv = view.parent as RecyclerView
        val height1 = availableHeight - rv.top - view.top
        // If the remaining height cannot exceed the title height, use the RecyclerView height
        // below the cell instead. For example, 800 available, rv.top 600 and view.top 250 give
        // -50.
        val height = if (height1 <= b.titleView.height) rv.height - view.top else height1
        val wms = View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY)
        val hms = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        view.measure(wms, hms)
        view.layout(view.left, view.top, view.right,
                view.top + height)
    }
}
