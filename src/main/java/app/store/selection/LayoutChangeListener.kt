/*
 * Stretches a RecyclerView child, once it has been laid out, to fill the height below its top on
 * the screen LocaleUtils.getScreenHeight reports; it unregisters itself on its first callback, so
 * it runs once.
 */
package app.store.selection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LinearTextBinding
import app.utils.LocaleUtils

class LayoutChangeListener(private val binding: LinearTextBinding) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        l: Int,
        t: Int,
        r: Int,
        b: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)

        val screenHeight = LocaleUtils.getScreenHeight(view.context)
        // The view must be a direct child of a RecyclerView, or this cast throws.
        val parent = view.parent as RecyclerView
        var height = screenHeight - parent.top - view.top
        // If the screen-based height would not exceed the title, the parent's remaining height is
        // used instead; e.g. screen 2000, parent top 1900 and view top 150 give -50.
        if (height <= binding.titleView.height) {
            height = parent.height - view.top
        }
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        // Lays the view out at the height it was measured.
        view.layout(view.left, view.top, view.right, view.top + height)
    }
}
