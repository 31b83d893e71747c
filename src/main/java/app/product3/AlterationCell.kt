/*
 * List row that hands the product-detail view model to a PriceSummaryBinding2 layout, which draws
 * the alteration content from it. Any two such rows are treated as the same item.
 */
package app.product3

import androidx.databinding.ViewDataBinding
import app.databinding.PriceSummaryBinding2
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class AlterationCell(val viewModel: ProductDetailViewModel2) : BindableItem<ViewDataBinding>() {
  override fun getLayout() = R.layout.cell_product_item_alteration
  override fun isSameAs(other: Item<*>) = other is AlterationCell
  /**
   * The cast throws unless the layout's generated binding is PriceSummaryBinding2.
   */
  override fun bind(viewBinding: ViewDataBinding, position: Int) {
    (viewBinding as PriceSummaryBinding2).setViewModel(viewModel)
  }
}

/** The alteration row, as the product screen names it. */
typealias AlterationItem = AlterationCell
