/*
 * Cell for one PLD product tile in a grid or a row. It binds the product, the view model and the
 * highlight flag, and it widens the tile to fill its cell in three-column mode.
 */
package app.product3

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.databinding.ViewDataBinding
import app.databinding.ImageActionBinding
import app.product.ProductPldItem
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class ProductPldCell(
  @JvmField
  val item: ProductPldItem,
  val isThreeColumns: Boolean,
  val viewModel: ProductDetailViewModel2,
  val highlight: Boolean?
) : BindableItem<ViewDataBinding>() {
  override fun getLayout() = R.layout.cell_product_pld
  /**
   * The stable id comes from the hash of displayCode, so tiles with equal display codes share an
   * id.
   */
  override fun getId() = item.displayCode.hashCode().toLong()
  override fun getSpanSize(position: Int) = position / if (isThreeColumns) 3 else 1
  override fun hasSameContentAs(other: Item<*>) = other is ProductPldCell && item == other.item
  /**
   * Identity follows code, while content needs the whole item to be equal, so a changed item with
   * the same code is redrawn in place.
   */
  override fun isSameAs(other: Item<*>) = other is ProductPldCell && item.code == other.item.code
  override fun bind(viewBinding: ViewDataBinding, position: Int) {
    (viewBinding as ImageActionBinding).apply {
      setProduct(this@ProductPldCell.item)
      setViewModel(this@ProductPldCell.viewModel)
      // In three-column mode the tile fills its span; otherwise it wraps its content.
      root.layoutParams.width = if (isThreeColumns) MATCH_PARENT else WRAP_CONTENT
      setFlag(this@ProductPldCell.highlight)
      // Applies the new values at once instead of on the next frame.
      executePendingBindings()
    }
  }
}
