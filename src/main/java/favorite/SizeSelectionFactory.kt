/*
 * Supplies the cells for one colour's nested size list: placeholders for the header, loading and
 * empty states, a store cell on failure, and one SizeSelectionItem per FavoriteSizeItem. Every
 * size cell shares the colour item it was created for. Each is laid out with a column count chosen
 * once from resources. Cells are identified and compared by size code.
 */
package favorite

import android.content.res.Resources
import com.dorritor.sg.catalogue.R
import app.databinding.FavoriteItemBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import favorite2.FavoriteColorItem
import favorite2.FavoriteSizeItem
import favorite2.FavoriteViewModel
import paging.PagingItemAdapter
import paging.PagingPlaceholder
import paging.PagingSections
import paging.PagingStatusFailure
import app.store.selection.StoreSelectionCell

class SizeSelectionFactory(
    private val viewModel: FavoriteViewModel,
    resources: Resources,
    private val colorItem: FavoriteColorItem,
    singleSize: Boolean
) : PagingSections<FavoriteSizeItem> {

    /**
     * A lone size uses the colour-list column count, and more sizes use the sizes column count;
     * the same value feeds spanCount and each cell's span.
     */
    private val columnCount: Int =
        if (singleSize) {
            resources.getInteger(R.integer.favorite_selection_column_num)
        } else {
            resources.getInteger(R.integer.favorite_selection_sizes_column_num)
        }

    override fun header(): Item<*> = PagingPlaceholder(R.layout.cell_empty, 1)
    override fun footer(): Item<*>? = null
    override val spanCount: Int get() = columnCount
    override fun loading(): Item<*> = PagingPlaceholder(R.layout.cell_loading_now, 1)
    override fun empty(): Item<*> = PagingItemAdapter(R.layout.cell_message_placeholder, columnCount)
    override fun withStatus(status: PagingStatusFailure): Item<*> = StoreSelectionCell(viewModel)

    override fun itemAt(content: FavoriteSizeItem): Item<*> {
        return SizeSelectionItem(content, colorItem, viewModel, columnCount)
    }

    class SizeSelectionItem(
        val item: FavoriteSizeItem,
        val colorItem: FavoriteColorItem,
        val viewModel: FavoriteViewModel,
        private val columnCount: Int
    ) : BindableItem<FavoriteItemBinding>() {

        override fun getLayout(): Int = R.layout.cell_favorite_size_selection

        /**
         * The same code marks the same cell when the list is diffed.
         */
        override fun isSameAs(other: Item<*>): Boolean {
            return (other as? SizeSelectionItem)?.item?.code == item.code
        }
        /**
         * Groupie's default content check calls equals, so a size whose code is unchanged counts
         * as unchanged, and is not rebound, even if its other fields differ.
         */
        override fun equals(other: Any?): Boolean {
            return (other as? SizeSelectionItem)?.item?.code == item.code
        }
        override fun hashCode(): Int {
            // Only the item code is part of the hash, matching equals.
            return item.code.hashCode()
        }

        /**
         * Called with the adapter's span count (24, PagingAdapter), so each cell takes
         * 24 / columnCount spans and a row holds columnCount cells.
         */
        override fun getSpanSize(row: Int): Int {
            // This is integer division: with row 24 and columnCount 5, each cell takes 4 spans and
            // the remainder is left unused.
            return row / columnCount
        }

        override fun bind(viewBinding: FavoriteItemBinding, position: Int) {
            viewBinding.setProduct(item)
            viewBinding.setItem(colorItem)
            viewBinding.setPriceInfo(viewModel)
            viewBinding.executePendingBindings()
        }
    }
}
