/*
 * Builds the paging list cells for style books. Each DefaultStyleItem becomes a StyleBookItem
 * bound to the product layout with the shared StoreModeViewModel. Each cell is sized from a column
 * count read from resources. A loading placeholder is supplied, and there is no footer.
 */
package app.renleria

import android.content.res.Resources
import androidx.databinding.ViewDataBinding
import bindable.BaseCell
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import app.databinding.ProductBinding2 as ProductBinding
import paging.PagingPlaceholder
import paging.PagingSections
import paging.PagingStatusFailure
import app.product.DefaultStyleItem2 as DefaultStyleItem
import app.storemode.viewmodel.StoreModeViewModel

class StyleBookListItemFactory(private val viewModel: StoreModeViewModel, resources: Resources) : PagingSections<DefaultStyleItem> {

    /**
     * Read once at construction; it serves both as the grid's spanCount and as each cell's
     * divisor.
     */
    private val columnCount = resources.getInteger(R.integer.styling_list_column_num)

    class StyleBookItem(val item: DefaultStyleItem, val viewModel: StoreModeViewModel, private val spanSize: Int) : BaseCell() {
        override fun getLayoutResId(): Int {
            return R.layout.cell_default_styling_list_item
        }

        // Width is maxSpanSize divided by the column count; with 4 spans and 2 columns each cell
        // takes 2.
        override fun getSpanSize(maxSpanSize: Int): Int {
            return maxSpanSize / spanSize
        }

        // Identity compares whole items, while contents compare only styleId.
        override fun isSameAs(other: Item<*>): Boolean {
            return other is StyleBookItem && other.item == item
        }

        override fun areContentsTheSame(other: Item<*>): Boolean {
            return other is StyleBookItem && other.item.styleId == item.styleId
        }

        override fun bind(viewBinding: ViewDataBinding, index: Int) {
            with(viewBinding as ProductBinding) {
                setProduct(item)
                setDetail(viewModel)
            }
        }
    }

    override fun header(): Item<*>? {
        TODO("Not implemented")
    }

    override fun footer(): Item<*>? {
        return null
    }

    override fun empty(): Item<*> {
        TODO("Not implemented")
    }

    override fun loading(): Item<*> {
        return PagingPlaceholder(R.layout.cell_loading_now, 1)
    }

    override fun withStatus(status: PagingStatusFailure): Item<*>? {
        TODO("Not implemented")
    }

    override val spanCount: Int get() {
        return columnCount
    }

    /**
     * Every content item gets its own cell sharing the factory's view model and column count.
     */
    override fun itemAt(content: DefaultStyleItem): Item<*> {
        return StyleBookItem(content, viewModel, columnCount)
    }
}
