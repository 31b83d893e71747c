/*
 * Cell for one size choice in a grid or a row. It binds the size item, uses the view model as the
 * listener and sets the favorite flag from highlight. In three-column mode it fills its span;
 * otherwise it wraps its content.
 */
package app.product3

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.databinding.ViewDataBinding
import app.databinding.IconGridBinding
import app.product.ProductSizeItem
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class ProductSizeCell(
  val item: ProductSizeItem,
  val isThreeColumns: Boolean,
  val viewModel: ProductDetailViewModel2,
  val highlight: Boolean?
) : BindableItem<ViewDataBinding>() {
  override fun getLayout() = R.layout.cell_product_size
  override fun getSpanSize(position: Int) = position /  if (isThreeColumns) 3 else 1
  override fun hasSameContentAs(other: Item<*>) = other is ProductSizeCell && item == other.item
  /**
   * Rows match by size code, and the whole item must be equal for a redraw to be skipped.
   */
  override fun isSameAs(other: Item<*>) = other is ProductSizeCell && item.code == other.item.code
  override fun bind(viewBinding: ViewDataBinding, position: Int) {
    (viewBinding as IconGridBinding).apply {
      product = this@ProductSizeCell.item
      // The view model receives the layout's events for this size.
      listener = viewModel
      root.layoutParams.width = if (isThreeColumns) MATCH_PARENT else WRAP_CONTENT
      // A null highlight is passed through unchanged.
      favorite = highlight
    }
  }
}
