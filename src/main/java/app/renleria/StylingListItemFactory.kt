/*
 * Maps each ProductStylingItem to a grid cell for the paging adapter. A UserStyleItemInfo gets the
 * user cell layout and any other item gets the default layout. Both cell types share the view
 * model and a column count read from resources, which also sets the grid's span count. Loading
 * shows a placeholder cell, and there is no footer.
 */
package app.renleria

import android.content.res.Resources
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.ViewDataBinding
import app.databinding.CellDefaultStylingListItemsBinding
import app.databinding.CellUserStylingListItemsBinding
import app.product.ProductStylingItem
import app.product.UserStyleItemInfo
import app.storemode.viewmodel.StylesViewModel
import cell.binding.BaseCell
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import paging.PagingPlaceholder
import paging.PagingSections
import paging.PagingStatusFailure

class StylingListItemFactory(
    private val viewModel: StylesViewModel,
    resources: Resources
) : PagingSections<ProductStylingItem> {

    /**
     * Read once, when the factory is built; a configuration change needs a new factory to pick up
     * another value.
     */
    private val columnCount: Int = resources.getInteger(R.integer.styling_list_column_num)

    override fun loading(): Item<*> = PagingPlaceholder(R.layout.cell_loading_now, 1)

    override fun empty(): Item<*> = TODO("Not implemented")

    override fun footer(): Item<*>? = null

    override fun withStatus(status: PagingStatusFailure): Item<*> = TODO("Not implemented")

    override fun header(): Item<*> = TODO("Not implemented")

    /**
     * The grid's span count equals columnCount, so each cell's spanCount / columnCount is 1. With
     * 2 columns, each cell takes 1 of 2 spans and two cells fit per row.
     */
    override val spanCount: Int get() = columnCount

    override fun itemAt(content: ProductStylingItem): Item<*> {
        // Checked first because UserStyleItemInfo is a ProductStylingItem, so the default branch
        // would also accept it.
        return if (content is UserStyleItemInfo) {
            UserStylingItem(content, viewModel, columnCount)
        } else {
            DefaultStylingItem(content, viewModel, columnCount)
        }
    }

    class DefaultStylingItem(
        val item: ProductStylingItem,
        private val viewModel: StylesViewModel,
        private val columnCount: Int
    ) : BaseCell() {

        override fun getLayout(): Int = R.layout.cell_default_styling_list_items

        override fun isSameAs(other: Item<*>): Boolean = other is DefaultStylingItem && other.item == item

        /**
         * Identity uses full equality, but content compares only the subtitle, so a change to
         * other fields does not trigger a rebind.
         */
        override fun hasSameContentAs(other: Item<*>): Boolean = other is DefaultStylingItem && other.item.subtitle == item.subtitle

        // Each cell takes an equal share of the grid's spans.
        override fun getSpanSize(spanCount: Int): Int = spanCount / columnCount

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            with(viewBinding as CellDefaultStylingListItemsBinding) {
                // Hands the item and the view model to the layout's binding variables, which
                // render the cell.
                productViewModel = item
                summaryViewModel = viewModel
            }
        }
    }

    class UserStylingItem(
        val item: UserStyleItemInfo,
        private val viewModel: StylesViewModel,
        private val columnCount: Int
    ) : BaseCell() {

        override fun getLayout(): Int = R.layout.cell_user_styling_list_items

        override fun isSameAs(other: Item<*>): Boolean = other is UserStylingItem && other.item == item

        /**
         * Content equality compares only styleId, so the cell is not rebound when other fields
         * change.
         */
        override fun hasSameContentAs(other: Item<*>): Boolean = other is UserStylingItem && other.item.styleId == item.styleId

        // Each cell takes an equal share of the grid's spans.
        override fun getSpanSize(spanCount: Int): Int = spanCount / columnCount

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            with(viewBinding as CellUserStylingListItemsBinding) {
                detailModel = item
                priceModel = viewModel
                // Runs MaxWidthUpdater once, just before the next draw, when the row's views have
                // measured widths, and then removes itself. If actionContainer measures 300 px and
                // the other views total 200 px, the name is capped at 100 px.
                OneShotPreDrawListener.add(name, MaxWidthUpdater(name, viewBinding))
            }
        }
    }
}
