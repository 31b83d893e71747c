/*
 * Supplies the paging adapter with the cart list's cells: a one-column empty header, a loading
 * row, a placeholder spanning the full column count when there are no items, and a CartItemCell
 * for each content object. The column count is read once from resources and is also reported as
 * spanCount, so the grid width and the placeholder span stay equal.
 */
package app.cart4

import android.content.res.Resources
import androidx.databinding.ViewDataBinding
import com.dorritor.sg.catalogue.R
import app.databinding.CartItemBinding2
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import paging.PagingPlaceholder
import paging.PagingSections
import paging.PagingStatusFailure
import ui.CartViewModel
import ui.CartItemViewModel

class CartAdapterFactory(
  private val viewModel: CartViewModel,
  resources: Resources) : PagingSections<Any> {

  private val columnCount = resources.getInteger(R.integer.cart_list_column_num)

  override fun header(): Item<*> = PagingPlaceholder(R.layout.cell_empty, 1)

  override fun footer(): Item<*>? = null

  /**
   * Content arrives untyped, and anything other than a CartItemViewModel fails this cast with a
   * ClassCastException.
   */
  override fun itemAt(content: Any): Item<*> {
    return CartItemCell(viewModel, content as CartItemViewModel)
  }

  override fun empty(): Item<*> {
    return PagingPlaceholder(R.layout.cell_product_placeholder, columnCount)
  }

  override fun loading(): Item<*> = PagingPlaceholder(R.layout.cell_loading_now, 1)

  override val spanCount: Int
    get() = columnCount

  override fun withStatus(status: PagingStatusFailure): Item<*> {
    TODO("not implemented")
  }

  class CartItemCell(
    private val viewModel: CartViewModel,
    private val loadingItemViewModel: CartItemViewModel
  ) : BindableItem<ViewDataBinding>() {
    override fun getLayout(): Int = R.layout.cell_cart

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
      val binding = viewBinding as CartItemBinding2
      with(binding) {
        setFilterOption(loadingItemViewModel)
        setSortOption(viewModel)
        executePendingBindings()
      }
    }

    /**
     * Two cells count as the same row when their items share an id. hasSameContentAs compares
     * whole items, so an item with the same id but changed fields is redrawn in place rather than
     * removed and re-added.
     */
    override fun isSameAs(cell: Item<*>): Boolean {
      return cell is CartItemCell && loadingItemViewModel.item.id == cell.loadingItemViewModel.item.id
    }

    override fun hasSameContentAs(cell: Item<*>): Boolean {
      return cell is CartItemCell && loadingItemViewModel.item == cell.loadingItemViewModel.item
    }
  }
}
