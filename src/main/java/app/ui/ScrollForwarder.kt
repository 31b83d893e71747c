/*
 * Sends each RecyclerView scroll's vertical delta to the listener's ItemClickCallback handler, so
 * the listener must be an ItemClickCallback.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import callback.ItemClickCallback

interface ScrollListener

class ScrollForwarder(val listener: ScrollListener): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (listener as ItemClickCallback).handler.onItemClick(dy)
    }
}
