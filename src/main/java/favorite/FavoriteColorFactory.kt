package favorite

import android.content.res.Resources
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.sg.catalogue.R
import app.databinding.TabListBinding
import favorite2.FavoriteSelectionItem
import favorite2.FavoriteViewModel
import mn.h
import nn.a_2
import paging.PagingPlaceholder
import paging.PagingItemAdapter
import paging.PagingSections
import paging.PagingStatusFailure
import app.store.selection.StoreSelectionCell

class FavoriteColorFactory(private val viewModel: FavoriteViewModel, private val resources: Resources) : PagingSections<FavoriteSelectionItem> {

    /**
     * Used both as the span count and as the width of the empty placeholder.
     */
    private val columnCount = resources.getInteger(R.integer.favorite_selection_column_num)

    override fun header(): h<*> = PagingPlaceholder(R.layout.cell_empty, 1)
    override fun footer(): h<*>? = null
    override fun getSpanCount(): Int = columnCount
    override fun loading(): h<*> = PagingPlaceholder(R.layout.cell_loading_now, 1)
    override fun empty(): h<*> = PagingItemAdapter(R.layout.cell_favorite_product_placeholder, columnCount)
    /**
     * Any failure status shows the same StoreSelectionCell.
     */
    override fun withStatus(status: PagingStatusFailure): h<*> = StoreSelectionCell(viewModel)

    override fun createItem(content: FavoriteSelectionItem): h<*> {
        return ColorSelectionItem(content, viewModel, resources)
    }

    /**
     * Each color cell builds its own nested size list, with its own adapter, each time it is
     * bound.
     */
    class ColorSelectionItem(
        private val item: FavoriteSelectionItem, private val viewModel: FavoriteViewModel, private val resources: Resources) : a_2<TabListBinding>() {

        override fun f(): Int = R.layout.cell_favorite_selection

        override fun y(viewBinding: TabListBinding, position: Int) {
            viewBinding.setItemsModel(item)
            viewBinding.setItemsState(viewModel)

            // True for zero or one size; SizeSelectionFactory then uses the color list's column
            // count instead of the sizes column count.
            val singleSize = item.sizeList.size <= 1

            viewBinding.sizeList.let {
                it.h(DividerItemDecoration(it))
                val sizeFactory = SizeSelectionFactory(viewModel, resources, item.color, singleSize)
                val adapter = PagingAdapter(sizeFactory, false, 20)
                adapter.setupRecyclerView(it)
                // The whole sizeList is handed over in one call.
                adapter.updateItems(item.sizeList, true)
            }

            viewBinding.q()
        }

        override fun equals(other: Any?): Boolean {
            // Equality depends only on sizeList. Null or any other type gives false, because
            // item.sizeList is read as non-null.
            return (other as? ColorSelectionItem)?.item?.sizeList == item.sizeList
        }

        override fun hashCode(): Int {
            var result = item.hashCode()
            result = 31 * result + viewModel.hashCode()
            result = 31 * result + resources.hashCode()
            return result
        }
    }
}
