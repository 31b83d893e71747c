package app.order

import android.content.res.Resources
import app.accounts.AccountsViewModel
import app.cell.Cell
import app.store.selection.StoreSelectionCell
import com.dorritor.sg.catalogue.R
import paging.PagingPlaceholder
import paging.PagingSections
import paging.PagingStaticCell
import paging.PagingStatusFailure

class OrderHistoryItemFactory(val messageFormatter: AccountsViewModel, resources: Resources) : PagingSections<Any> {
    
    /**
     * The column count sets the grid span and the empty placeholder's width; header and loading
     * cells take one span.
     */
    val columnCount = resources.getInteger(R.integer.message_history_list_column_num)

    override fun header(): Cell<*> = PagingStaticCell(R.layout.cell_order_status_empty, 1)
    override fun footer(): Cell<*>? = null
    override fun loading(): Cell<*> = PagingStaticCell(R.layout.cell_loading_now, 1)
    override fun empty(): Cell<*> = PagingPlaceholder(R.layout.cell_message_placeholder, columnCount)
    
    override fun getSpanCount() = columnCount

    override fun withStatus(status: PagingStatusFailure): Cell<*> {
        // Every failure status maps to the same cell.
        return StoreSelectionCell(messageFormatter)
    }

    override fun itemAt(rawItem: Any): Cell<*> {
        // Items must be DisplayItem; any other type throws ClassCastException.
        val item = rawItem as DisplayItem
        // Unrecognised display items get a generic empty cell.
        return when (item) {
            is NormalOrderDisplayItem -> NormalOrderCell(messageFormatter, item)
            is PlaceholderItem -> ProvisionalOrderItem()
            else -> PagingStaticCell(R.layout.cell_message_empty, 1)
        }
    }
}
