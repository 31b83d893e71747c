/*
 * Builds the cells for a paged list of FilterItem search results. The header is always an
 * EmptySearchResultItem. Loading and failure each get a single-span placeholder, and an empty list
 * gets a full-width one. Each result becomes a SearchResultCell, which keeps the RecyclerView so
 * bind can compare its position with the adapter's item count. The cell also carries the
 * onItemClick callback and is handed to the click listener.
 */
package category.search

import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import app.ui.listeners.DispatchingClickListener
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import filter.FilterItem
import app.databinding.AbstractLabelBinding
import paging.PagingItemAdapter
import paging.PagingPlaceholder
import paging.PagingSections
import paging.PagingStatusFailure
import app.catalogue.ui.EmptySearchResultItem

class SearchResultCellFactory(
    override val spanCount: Int,
    private val recyclerView: RecyclerView,
    private val onItemClick: (item: FilterItem) -> Unit
) : PagingSections<FilterItem> {

    override fun header(): Item<*> = EmptySearchResultItem()

    override fun footer(): Item<*>? = null

    override fun loading(): Item<*> = PagingPlaceholder(R.layout.cell_loading_now, 1)

    override fun withStatus(status: PagingStatusFailure): Item<*> =
        PagingPlaceholder(R.layout.cell_product_category_search_failure, 1)

    /**
     * Only the empty placeholder spans every column; the loading and failure placeholders take one
     * span each.
     */
    override fun empty(): Item<*> = PagingItemAdapter(R.layout.cell_product_placeholder, spanCount)

    override fun itemAt(item: FilterItem): Item<*> = SearchResultCell(item, recyclerView, onItemClick)

    class SearchResultCell(
        val item: FilterItem,
        val recyclerView: RecyclerView,
        val onItemClick: (item: FilterItem) -> Unit
    ) : BindableItem<ViewDataBinding>() {

        override fun getLayout(): Int = R.layout.cell_product_category_search

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            val binding = viewBinding as AbstractLabelBinding
            // The last cell in the list is marked as selected
            binding.selected = position == (recyclerView.adapter?.itemCount ?: throw java.lang.IllegalArgumentException("RV.adapter should not be null here!")) - 1
            binding.item = item
            binding.labelView.setOnClickListener(DispatchingClickListener(3, this))
            binding.executePendingBindings()
        }

        // Identity uses full FilterItem equality, while content is compared by id alone.
        override fun isSameAs(newItem: Item<*>): Boolean = newItem is SearchResultCell && item == newItem.item

        override fun hasSameContentAs(newItem: Item<*>): Boolean = newItem is SearchResultCell && item.id == newItem.item.id

        companion object {
            const val DEFAULT_SPAN = 0
        }
    }
}
