/*
 * List row that hands the product-detail view model to a PriceItemBinding layout as its item, from
 * which the layout draws the price. Any two such rows are the same item.
 */
package app.product3

import androidx.databinding.ViewDataBinding
import app.databinding.PriceItemBinding
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class ProductPriceCell(val viewModel: ProductDetailViewModel2) : BindableItem<ViewDataBinding>() {
  override fun getLayout() = R.layout.cell_product_item_price
  override fun isSameAs(other: Item<*>) = other is ProductPriceCell
  override fun bind(viewBinding: ViewDataBinding, position: Int) {
    (viewBinding as PriceItemBinding).apply {
      // No executePendingBindings follows, so the value is applied on the binding's next pass.
      setItem(viewModel)
    }
  }
}

/** The price row, as the product screen names it. */
typealias PriceItem = ProductPriceCell
