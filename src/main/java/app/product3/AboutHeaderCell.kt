/*
 * List row that hands the shared product-detail view model to its layout, which draws the header
 * from it. Any two such rows count as the same item.
 */
package app.product3

import androidx.databinding.ViewDataBinding
import app.databinding.ItemBindingBase
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class AboutHeaderCell(val viewModel: ProductDetailViewModel2) : BindableItem<ViewDataBinding>() {
  override fun getLayout() = R.layout.cell_product_item_about_header
  override fun isSameAs(other: Item<*>) = other is AboutHeaderCell
  /**
   * The cast throws unless the layout's generated binding is ItemBindingBase.
   */
  override fun bind(viewBinding: ViewDataBinding, position: Int) {
    (viewBinding as ItemBindingBase).setItem(viewModel)
  }
}

/** The product screen's about (spec) header, as it names it. */
typealias ProductSpecItem = AboutHeaderCell
