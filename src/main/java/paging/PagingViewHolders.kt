/*
 * Answers the header check, view type and span size for each position, and creates views for a
 * RecyclerView.
 */
package paging

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface PagingViewHolders {
    fun isHeader(position: Int): Boolean
    fun getViewType(position: Int): Int?
    fun getSpanSize(position: Int): Int
    fun createView(parent: RecyclerView): View?
}
