/*
 * List row that gives the product-detail view model to its layout as price info, from which the
 * layout draws the other-information content. Any two such rows count as the same item.
 */
package app.product3

import androidx.databinding.ViewDataBinding
import app.databinding.AbstractPriceBinding
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class ProductOtherCell(val viewModel: ProductDetailViewModel2) : BindableItem<ViewDataBinding>() {
  override fun getLayout() = R.layout.cell_product_item_other
  override fun isSameAs(other: Item<*>) = other is ProductOtherCell
  /**
   * The cast throws unless the binding is AbstractPriceBinding.
   */
  override fun bind(viewBinding: ViewDataBinding, position: Int) {
    (viewBinding as AbstractPriceBinding).priceInfo = viewModel
  }
}

/** The other-information row, as the product screen names it. */
typealias ProductOtherItem = ProductOtherCell
