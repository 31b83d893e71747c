/*
 * Builds the cells for a paged order history list, one for each list state. There is a fixed
 * status header, no footer, a loading cell, an empty-state cell sized by the column count, and a
 * StoreSelectionCell for any failure. Each loaded item becomes a NormalOrderCell or a
 * ProvisionalOrderItem depending on its type.
 */
package app.order

import android.content.res.Resources
import app.accounts.AccountsViewModel
import com.xwray.groupie.Item as Cell
import app.store.selection.StoreSelectionCell
import com.dorritor.sg.catalogue.R
import paging.PagingItemAdapter
import paging.PagingPlaceholder
import paging.PagingSections
import paging.PagingStatusFailure

class OrderHistoryItemFactory(val messageFormatter: AccountsViewModel, resources: Resources) : PagingSections<DisplayItem> {
    
    /**
     * Read once at construction and also returned as spanCount, so the empty cell and the grid use
     * the same column count.
     */
    val columnCount = resources.getInteger(R.integer.message_history_list_column_num)

    override fun header(): Cell<*> = PagingPlaceholder(R.layout.cell_order_status_empty, 1)
    override fun footer(): Cell<*>? = null
    override fun loading(): Cell<*> = PagingPlaceholder(R.layout.cell_loading_now, 1)
    override fun empty(): Cell<*> = PagingItemAdapter(R.layout.cell_message_placeholder, columnCount)
    
    override val spanCount get() = columnCount

    /**
     * The failure details are ignored, so every failure shows the same cell.
     */
    override fun withStatus(status: PagingStatusFailure): Cell<*> {
        return StoreSelectionCell(messageFormatter)
    }

    /**
     * A DisplayItem of any other subtype gets a generic empty-message placeholder instead of an
     * error.
     */
    override fun itemAt(rawItem: DisplayItem): Cell<*> {
        val item = rawItem
        return when (item) {
            is NormalOrderDisplayItem -> NormalOrderCell(messageFormatter, item)
            is PlaceholderItem -> ProvisionalOrderItem()
            else -> PagingPlaceholder(R.layout.cell_message_empty, 1)
        }
    }
}
