/*
 * List row that gives the product-detail view model to a ConstraintLayoutBinding layout, which
 * draws the other-shop content from it. Any two such rows count as one item.
 */
package app.product3

import androidx.databinding.ViewDataBinding
import app.databinding.ConstraintLayoutBinding
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class ProductOtherShopCell(val viewModel: ProductDetailViewModel2) : BindableItem<ViewDataBinding>() {
  override fun getLayout() = R.layout.cell_product_item_other_shop
  override fun isSameAs(other: Item<*>) = other is ProductOtherShopCell
  /**
   * The cast throws unless the layout's generated binding is ConstraintLayoutBinding.
   */
  override fun bind(viewBinding: ViewDataBinding, position: Int) {
    (viewBinding as ConstraintLayoutBinding).viewModel = viewModel
  }
}

/** The other-shop row, as the product screen names it. */
typealias ProductOtherShopItem = ProductOtherShopCell
