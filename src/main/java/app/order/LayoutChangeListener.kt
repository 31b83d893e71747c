/*
 * Delays the edge-index posting until the order list has been laid out. On the first layout change
 * it unregisters itself. If the given list and the adapter's order cells are both non-empty, it
 * reads the visible positions from the fragment's list. It then passes the order cells among those
 * rows to the fragment's postEdgeItemIndices.
 */
package app.order

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quamenix.design.paging.PagingAdapter

internal class LayoutChangeListener(
        private val adapter: PagingAdapter<*>,
        private val items: List<*>,
        private val fragment: OrderStatusFragment): View.OnLayoutChangeListener {

    override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int) {

        // Removing itself first makes this a one-shot listener, so later layouts of the same view
        // post nothing more.
        view.removeOnLayoutChangeListener(this)

        val orderCells = List(adapter.itemCount) { adapter.getItem(it) }.filterIsInstance<NormalOrderCell>()

        if (items.isNotEmpty() && orderCells.isNotEmpty()) {
            val layoutManager = fragment.binding.orderStatusList.layoutManager as LinearLayoutManager

            val firstIndex = layoutManager.findFirstVisibleItemPosition()
                        .takeIf { it != RecyclerView.NO_POSITION } ?: OrderStatusFragment.DEFAULT_INDEX
            // When no row is visible this is -1, so with the first index set to 0 the range 0..-1
            // is empty and nothing is posted.
            val lastIndex = layoutManager.findLastVisibleItemPosition()

            with(fragment) {
                (firstIndex..lastIndex).map { adapter.getItem(it) }.filterIsInstance<NormalOrderCell>().postEdgeItemIndices()
            }
        }
    }
}
