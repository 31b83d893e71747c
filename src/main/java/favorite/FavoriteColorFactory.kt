/*
 * Supplies the cells for a paged list of colour selections: fixed placeholders for the header,
 * loading and empty states, a store cell on failure, and one ColorSelectionItem per
 * FavoriteSelectionItem. Each colour cell binds its item and the shared view model, then fills a
 * nested size list through its own PagingAdapter driven by SizeSelectionFactory, so the two
 * factories nest.
 */
package favorite

import android.content.res.Resources
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.sg.catalogue.R
import app.databinding.TabListBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import favorite2.FavoriteSelectionItem
import favorite2.FavoriteViewModel
import paging.PagingPlaceholder
import paging.PagingItemAdapter
import paging.PagingSections
import paging.PagingStatusFailure
import app.store.selection.StoreSelectionCell

class FavoriteColorFactory(private val viewModel: FavoriteViewModel, private val resources: Resources) : PagingSections<FavoriteSelectionItem> {

    /**
     * Read once at construction and reported as the span count.
     */
    private val columnCount = resources.getInteger(R.integer.favorite_selection_column_num)

    override fun header(): Item<*> = PagingPlaceholder(R.layout.cell_empty, 1)
    override fun footer(): Item<*>? = null
    override val spanCount: Int get() = columnCount
    override fun loading(): Item<*> = PagingPlaceholder(R.layout.cell_loading_now, 1)
    override fun empty(): Item<*> = PagingItemAdapter(R.layout.cell_favorite_product_placeholder, columnCount)
    override fun withStatus(status: PagingStatusFailure): Item<*> = StoreSelectionCell(viewModel)

    override fun itemAt(content: FavoriteSelectionItem): Item<*> {
        return ColorSelectionItem(content, viewModel, resources)
    }

    class ColorSelectionItem(
        private val item: FavoriteSelectionItem, private val viewModel: FavoriteViewModel, private val resources: Resources) : BindableItem<TabListBinding>() {

        override fun getLayout(): Int = R.layout.cell_favorite_selection

        override fun bind(viewBinding: TabListBinding, position: Int) {
            viewBinding.setItemsModel(item)
            viewBinding.setItemsState(viewModel)

            // True for zero or one size; SizeSelectionFactory then uses the colour column count
            // instead of the sizes one.
            val singleSize = item.sizeList.size <= 1

            viewBinding.sizeList.let {
                // Bound views are recycled, so the decoration is added only on the first bind;
                // otherwise the dividers would stack.
                if (it.itemDecorationCount == 0) it.addItemDecoration(DividerItemDecoration(it))
                val sizeFactory = SizeSelectionFactory(viewModel, resources, item.color, singleSize)
                val adapter = PagingAdapter(sizeFactory, false, 20)
                adapter.setupRecyclerView(it)
                adapter.setContents(item.sizeList, true)
            }

            viewBinding.executePendingBindings()
        }

        /**
         * Cells compare by size list alone, so two colours with equal size lists count as equal.
         */
        override fun equals(other: Any?): Boolean {
            return (other as? ColorSelectionItem)?.item?.sizeList == item.sizeList
        }

        override fun hashCode(): Int {
            return item.sizeList.hashCode()
        }
    }
}
