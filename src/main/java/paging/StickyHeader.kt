package paging

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The floating copy of a list's current section header: the list (cache), the adapter that knows
 * its sections (viewHolders), the container the copy sits in, and the copy while one is shown.
 */
class StickyHeader(val cache: RecyclerView, val viewHolders: PagingViewHolders, val container: ViewGroup?) {
    var headerView: View? = null
}
